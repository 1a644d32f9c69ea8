/*
 * Stateless class whose single shared instance is exposed as INSTANCE.
 */
package app.net.http2;

public final class DefaultSink {

    public static final DefaultSink INSTANCE = new DefaultSink();

}
