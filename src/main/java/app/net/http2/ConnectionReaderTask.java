/*
 * Runs as a task that drives an HTTP/2 connection's frame reader, passing itself as the handler
 * for each frame, and closes both the connection and the reader when reading stops.
 */
package app.net.http2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.Closeables;

public final class ConnectionReaderTask implements FrameHandler, Function0 {
    public final Http2Connection connection;
    public final FrameReader reader;

    public ConnectionReaderTask(Http2Connection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    // Reads frames until the peer stops, then closes the connection with codes
    // reflecting whether reading ended cleanly or with a protocol error.
    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        FrameReader reader = this.reader;
        // INTERNAL_ERROR stays only if something other than an IOException escapes the loop.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
            reader.readConnectionPreface(this);
            while (reader.nextFrame(false, this)) {
            }
            // A normal end closes the connection with NO_ERROR but cancels any streams still open.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            errorException = e;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            // Runs on every exit path; the connection is closed before the reader is released.
            connection.close(connectionErrorCode, streamErrorCode, errorException);
            Closeables.closeQuietly(reader);
        }

        return Unit.INSTANCE;
    }
}
