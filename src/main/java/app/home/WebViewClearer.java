/*
 * A Compose DisposableEffectResult whose two kinds differ only in which no-op callback receives
 * the cookie-removal result. In either case dispose first sets the window's soft input mode to 32,
 * then clears cookies, then deletes WebStorage data.
 */
package app.home;

import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import app.payment.NoOpValueCallback;
import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewClearer implements DisposableEffectResult {
    public final int kind;
    public final Window window;
    public final CookieManager cookieManager;

    public WebViewClearer(Window window, CookieManager cookieManager, int i) {
        this.kind = i;
        this.window = window;
        this.cookieManager = cookieManager;
    }

    // Restores the soft input mode and clears cookies and web storage.
    @Override // DisposableEffectResult
    public final void dispose() {
        int i = this.kind;
        CookieManager cookieManager = this.cookieManager;
        Window window = this.window;
        switch (i) {
            case 0:
                // A null window is skipped, but cookieManager is used without a check, so it must
                // be non-null.
                if (window != null) {
                    window.setSoftInputMode(32);
                }
                // removeAllCookies reports its Boolean result asynchronously to a callback that
                // ignores it, so dispose neither waits for nor checks the outcome.
                cookieManager.removeAllCookies(NoopBooleanCallback.INSTANCE);
                WebStorage.getInstance().deleteAllData();
                return;
            default:
                if (window != null) {
                    window.setSoftInputMode(32);
                }
                cookieManager.removeAllCookies(NoOpValueCallback.INSTANCE);
                WebStorage.getInstance().deleteAllData();
                return;
        }
    }
}
