/*
 * Stateless class with one shared instance, published through the INSTANCE field.
 */
package app.net.http2;

public final class DefaultSource {
    public static final DefaultSource INSTANCE = new DefaultSource();
}
