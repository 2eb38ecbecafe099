/*
 * Server-to-client message holding game mode, difficulty, preset index and seed; CODEC builds it
 * from write and read, and TYPE names its channel.
 */
package com.example;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Server -> client payload asking the client to open a new world with the
 * given game mode, difficulty, world preset index and seed.
 */
public record OpenNewWorldPayload(int gameTypeId, int difficultyId, int presetIndex, long seed) implements class_8710 {
    public static final class_8710.class_9154<OpenNewWorldPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("new-tnts", "open_new_world"));

    public static final class_9139<class_9129, OpenNewWorldPayload> CODEC =
            class_8710.method_56484(OpenNewWorldPayload::write, OpenNewWorldPayload::read);

    /**
     * The write order must match the read order (three ints, then the long), or values decode into
     * the wrong fields.
     */
    private void write(class_9129 buf) {
        buf.method_10804(gameTypeId);
        buf.method_10804(difficultyId);
        buf.method_10804(presetIndex);
        buf.method_52974(seed);
    }

    private static OpenNewWorldPayload read(class_9129 buf) {
        // Java evaluates arguments left to right, so the three int reads fill gameTypeId,
        // difficultyId and presetIndex in the order write stored them.
        return new OpenNewWorldPayload(buf.method_10816(), buf.method_10816(), buf.method_10816(), buf.readLong());
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
