/*
 * Stream listener that rejects every incoming stream at once by closing it with REFUSED_STREAM.
 */
package app.net.http2;

public final class RefuseStreamHandler extends StreamListener {
    @Override
    public final void onStream(okhttp3.internal.http2.Http2Stream hiddenEvent) throws java.io.IOException {
        hiddenEvent.close(okhttp3.internal.http2.ErrorCode.REFUSED_STREAM, null);
    }
}
