package app.payment;

import android.webkit.ValueCallback;

/**
 * WebView value callback that ignores whatever value it receives, shared as INSTANCE.
 */
public final class NoOpValueCallback implements ValueCallback {
    public static final NoOpValueCallback INSTANCE = new NoOpValueCallback();
    @Override
    public final void onReceiveValue(Object obj) {
    }
}
