package app.webview;

import android.webkit.WebView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import wc.FlowCollector;

/**
 * Applies flow items to one WebView: classId 0 takes WebCommand items, any other id takes WebEvent
 * items.
 */
public final class WebEventCollector implements FlowCollector {
   public final int classId;
   public final WebView webView;

   public WebEventCollector(WebView webView, int classId) {
      this.classId = classId;
      this.webView = webView;
   }

   @Override
   public final Object emit(Object p1, Continuation p2) {
      // Returns Unit straight away; no branch suspends or uses the continuation.
      switch (this.classId) {
         case 0: {
            WebCommand command = (WebCommand)p1;
            boolean isReload = command instanceof ReloadCommand;
            WebView webView = this.webView;
            if (isReload) {
               webView.reload();
            } else {
               // Any WebCommand other than reload or load-URL ends the collection with
               // NoWhenBranchMatchedException.
               if (!(command instanceof LoadUrlCommand)) {
                  throw new NoWhenBranchMatchedException();
               }

               LoadUrlCommand load = (LoadUrlCommand)command;
               webView.loadUrl(load.url, load.headers);
            }

            return Unit.INSTANCE;
         }
         default: {
            WebEvent event = (WebEvent)p1;
            if (event instanceof UrlEvent) {
               UrlEvent urlEvent = (UrlEvent)event;
               String url = urlEvent.url;
               this.webView.loadUrl(url, urlEvent.headers);
            } else {
               // Subtypes other than UrlEvent and DataEvent throw, so a new WebEvent subtype needs
               // its own branch here.
               if (!(event instanceof DataEvent)) {
                  throw new NoWhenBranchMatchedException();
               }

               DataEvent dataEvent = (DataEvent)event;
               String baseUrl = dataEvent.baseUrl;
               String encoding = dataEvent.encoding;
               String historyUrl = dataEvent.historyUrl;
               // Argument order follows WebView.loadDataWithBaseURL: baseUrl, data, mimeType,
               // encoding, historyUrl.
               this.webView.loadDataWithBaseURL(baseUrl, dataEvent.data, dataEvent.mimeType, encoding, historyUrl);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
