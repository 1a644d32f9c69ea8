// Adapter for okhttp3.internal.http2.Http2Connection.Listener under the name app.net.http2.StreamListener.
package app.net.http2;

public abstract class StreamListener extends okhttp3.internal.http2.Http2Connection.Listener {
}
