package app.net.http2;

public final class RefuseStreamHandler extends StreamListener {
    @Override
    public final void onStream(HiddenEvent hiddenEvent) {
        // Every incoming stream is refused at once, with no cause attached.
        hiddenEvent.close(ErrorCode.REFUSED_STREAM, null);
    }
}
