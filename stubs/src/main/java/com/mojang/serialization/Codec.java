// Stand-in for DataFixerUpper's Codec: only the type new-tnts hands to a write or read view, which keeps the value itself.
package com.mojang.serialization;

/**
 * Empty here; DataFixerUpper's Codec declares encode and decode.
 */
public interface Codec<A> {
}
