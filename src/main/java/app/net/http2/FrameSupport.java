package app.net.http2;

import java.io.IOException;

import format.HashCombiner;

public abstract class FrameSupport {
    // Removes the padding from a frame's remaining length; flag 0x8 costs one more byte.
    public static int calculateDataLength(int length, int flags, int padding) throws IOException {
        if ((flags & 8) != 0) {
            length--;
        }
        // Example: length 10 with flag 0x8 leaves 9; padding 4 returns 5, and padding 10 throws.
        if (padding <= length) {
            return length - padding;
        }
        throw new IOException(HashCombiner.concat("PROTOCOL_ERROR padding ", padding, length, " > remaining length "));
    }
}
