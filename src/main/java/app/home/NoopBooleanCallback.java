/*
 * A shared ValueCallback that ignores whatever value it receives; WebViewClearer's kind 0 passes
 * it to removeAllCookies.
 */
package app.home;

import android.webkit.ValueCallback;

public final class NoopBooleanCallback implements ValueCallback {
    public static final NoopBooleanCallback INSTANCE = new NoopBooleanCallback();

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The result is ignored.
    }
}
