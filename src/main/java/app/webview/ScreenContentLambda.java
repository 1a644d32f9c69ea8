/*
 * Captures every argument of WebViewKt.WebViewScaffold and repeats that call when invoked with a
 * Composer and an Integer. It carries the same fields as LayoutContentLambda except the layout
 * params, plus a defaults value. changed gets bit 1 set before going through Z.d_2.N, while
 * changed1 goes through Z.d_2.N as stored.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   public final ScreenState screenState;
   public final Modifier modifier;
   public final boolean showLoading;
   public final WebViewController controller;
   public final Function1 onPageStarted;
   public final Function1 onPageFinished;
   public final boolean canGoBack;
   public final boolean canGoForward;
   public final boolean isInteractive;
   public final BrowserWebViewClient client;
   public final BrowserChromeClient chromeClient;
   public final Function1 onFileChooser;
   public final Function1 onDownload;
   public final int changed;
   public final int changed1;
   /**
    * This is passed as the last argument without change on every call, so each repeat uses the
    * same defaults.
    */
   public final int defaults;

   public ScreenContentLambda(ScreenState screenState, Modifier modifier, boolean showLoading, WebViewController controller, Function1 onPageStarted, Function1 onPageFinished, boolean canGoBack, boolean canGoForward, boolean isInteractive, BrowserWebViewClient client, BrowserChromeClient chromeClient, Function1 onFileChooser, Function1 onDownload, int changed, int changed1, int defaults) {
      this.screenState = screenState;
      this.modifier = modifier;
      this.showLoading = showLoading;
      this.controller = controller;
      this.onPageStarted = onPageStarted;
      this.onPageFinished = onPageFinished;
      this.canGoBack = canGoBack;
      this.canGoForward = canGoForward;
      this.isInteractive = isInteractive;
      this.client = client;
      this.chromeClient = chromeClient;
      this.onFileChooser = onFileChooser;
      this.onDownload = onDownload;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ((Integer)p2).intValue();
      // p2 is unboxed and discarded, so a null p2 throws NullPointerException before
      // WebViewScaffold runs. Each stored reference, null included, is forwarded as it is.
      WebViewKt.WebViewScaffold(
         this.screenState,
         this.modifier,
         this.showLoading,
         this.controller,
         this.onPageStarted,
         this.onPageFinished,
         this.canGoBack,
         this.canGoForward,
         this.isInteractive,
         this.client,
         this.chromeClient,
         this.onFileChooser,
         this.onDownload,
         (Composer)p1,
         Z.d_2.N(this.changed | 1),
         Z.d_2.N(this.changed1),
         this.defaults
      );
      return Unit.INSTANCE;
   }
}
