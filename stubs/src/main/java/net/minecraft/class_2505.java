// Stand-in for Minecraft's NbtSizeTracker (class_2505): holds only what new-tnts calls.
package net.minecraft;

public class class_2505 {
	private final long maxBytes;

	private class_2505(long maxBytes) { this.maxBytes = maxBytes; }

	public static class_2505 method_53898() { return new class_2505(Long.MAX_VALUE); }

	public long maxBytesInternal() { return maxBytes; }
}
