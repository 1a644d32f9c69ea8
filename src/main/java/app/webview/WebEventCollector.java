/*
 * Applies values from a flow to one WebView. With classId 0 it takes ViewEvent commands, reloading
 * on ReloadEvent and loading a URL with headers on LoadUrl. With any other classId it takes
 * WebEvent values, loading a Url with its extra headers or loading Data content with its base URL,
 * MIME type, encoding and history URL. Either branch throws NoWhenBranchMatchedException for a
 * type it does not handle, and it returns Unit.INSTANCE without using the Continuation.
 */
package app.webview;

import android.webkit.WebView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WebEventCollector implements FlowCollector {
   public final int classId;
   public final WebView webView;

   public WebEventCollector(WebView webView, int classId) {
      this.classId = classId;
      this.webView = webView;
   }

   @Override
   public final Object emit(Object p1, Continuation p2) {
      switch (this.classId) {
         case 0: {
            ViewEvent command = (ViewEvent)p1;
            boolean isReload = command instanceof ReloadEvent;
            WebView webView = this.webView;
            if (isReload) {
               webView.reload();
            } else {
               // A ViewEvent that is neither ReloadEvent nor LoadUrl stops here with an exception
               // instead of being ignored.
               if (!(command instanceof LoadUrl)) {
                  throw new NoWhenBranchMatchedException();
               }

               LoadUrl load = (LoadUrl)command;
               webView.loadUrl(load.getUrl(), ViewEventKt.getHeaders(load));
            }

            return Unit.INSTANCE;
         }
         default: {
            WebEvent event = (WebEvent)p1;
            if (event instanceof Url) {
               Url urlEvent = (Url)event;
               String url = urlEvent.getUrl();
               this.webView.loadUrl(url, urlEvent.getAdditionalHttpHeaders());
            } else {
               if (!(event instanceof Data)) {
                  throw new NoWhenBranchMatchedException();
               }

               Data dataEvent = (Data)event;
               String baseUrl = dataEvent.getBaseUrl();
               String encoding = dataEvent.getEncoding();
               String historyUrl = dataEvent.getHistoryUrl();
               // loadDataWithBaseURL takes base URL, data, MIME type, encoding and history URL in
               // that order, so the values are passed in a different order from the one they are
               // read in.
               this.webView.loadDataWithBaseURL(baseUrl, dataEvent.getData(), dataEvent.getMimeType(), encoding, historyUrl);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
