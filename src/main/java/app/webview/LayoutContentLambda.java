/*
 * Captures the full argument list of WebViewKt.WebViewContent and replays that call when invoked
 * with a Composer and an Integer. The argument list runs from the ScreenState and layout params
 * through the web clients and callbacks. Two change words are kept: changed gets bit 1 set before
 * going through Z.d_2.N, while changed1 goes through Z.d_2.N as stored. The Integer argument is
 * checked only for null and type, not read.
 */
package app.webview;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
   public final ScreenState screenState;
   /**
    * The LayoutParams handed to WebViewContent; ScreenContentLambda carries the same fields
    * otherwise but has none of these.
    */
   public final FrameLayout.LayoutParams layoutParams;
   public final Modifier modifier;
   public final boolean showLoading;
   public final WebViewController controller;
   public final Function1 onPageStarted;
   public final Function1 onPageFinished;
   public final boolean canGoBack;
   /**
    * canGoBack, canGoForward and isInteractive are final booleans fixed at construction, so a new
    * instance is needed to pass different values.
    */
   public final boolean canGoForward;
   public final boolean isInteractive;
   public final BrowserWebViewClient client;
   public final BrowserChromeClient chromeClient;
   public final Function1 onFileChooser;
   public final Function1 onDownload;
   public final int changed;
   public final int changed1;

   public LayoutContentLambda(ScreenState screenState, FrameLayout.LayoutParams layoutParams, Modifier modifier, boolean showLoading, WebViewController controller, Function1 onPageStarted, Function1 onPageFinished, boolean canGoBack, boolean canGoForward, boolean isInteractive, BrowserWebViewClient client, BrowserChromeClient chromeClient, Function1 onFileChooser, Function1 onDownload, int changed, int changed1) {
      this.screenState = screenState;
      this.layoutParams = layoutParams;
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
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ((Integer)p2).getClass();
      // Each stored reference is passed straight through with no check here, so a null given to
      // the constructor reaches WebViewContent as null.
      WebViewKt.WebViewContent(
         this.screenState,
         this.layoutParams,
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
         Z.d_2.N(this.changed1)
      );
      return Unit.INSTANCE;
   }
}
