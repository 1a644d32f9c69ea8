/*
 * An output stream that stores nothing and only counts the bytes handed to it, so a caller can
 * learn an encoded size before writing for real.
 */
package app.protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long bytesWritten;

    @Override
    public final void write(int value) {
        this.bytesWritten++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.bytesWritten += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        int end = offset + length;
        // The check end < 0 catches offset + length overflowing int, for example offset 1 with
        // length Integer.MAX_VALUE.
        if (offset < 0 || offset > bytes.length || length < 0 || end > bytes.length || end < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.bytesWritten += length;
    }
}
