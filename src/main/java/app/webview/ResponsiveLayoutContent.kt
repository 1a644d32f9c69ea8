/*
 * Turns the constraints carried by p1 into FrameLayout.LayoutParams, then renders WebViewContent
 * with every field passed through unchanged.
 */
package app.webview

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import D.b
import Z.D
import Z.S
import Z.g

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ResponsiveLayoutContent(
  val model: ScreenState,
  val enabled: Boolean,
  val theme: WebViewController,
  val onChange: (WebView) -> Unit,
  val onFocus: (WebView) -> Unit,
  val showHeader: Boolean,
  val showFooter: Boolean,
  val compact: Boolean,
  val leading: BrowserWebViewClient,
  val trailing: BrowserChromeClient,
  val onItemSelected: ((Context) -> WebView)?,
  val onDismiss: ((MotionEvent) -> Boolean)?,
) : (D.x_2, Composer, Int) -> Unit {
  override fun invoke(p1: D.x_2, p2: Composer, p3: Int) {
    var changed = p3
    // If the low bits of p3 carry nothing for p1, 4 is added when g(p1) is true and 2 otherwise.
    if ((p3 and 0xe) == 0) {
      changed = p3 or (if ((p2 as Z.q_2).g(p1)) 4 else 2)
    }
    // When the masked bits equal 18 and D() returns true, only S() runs and WebViewContent is not
    // called.
    if ((changed and 0x5b) == 18 && (p2 as Z.q_2).D()) {
      (p2 as Z.q_2).S()
    } else {
      val constraints = p1.b
      // -1 matches the parent when the constraint is fixed, -2 wraps the content otherwise
      val width: Int = if (f1.a_2.g(constraints)) -1 else -2
      // Height follows the same rule through f1.a_2.f, so each axis is chosen on its own; for
      // example, a fixed width with a loose height gives (-1, -2).
      val height: Int = if (f1.a_2.f(constraints)) -1 else -2
      val layoutParams = FrameLayout.LayoutParams(width, height)
      // WebViewContent is the page's content composable: run on the composer handed in.
      val content: @Composable () -> Unit = { WebViewContent(model, layoutParams, Modifier, enabled, theme, onChange, onFocus, showHeader, showFooter, compact, leading, trailing, onItemSelected, onDismiss) }
      // The lambda runs at once on p2 with 0 as its int argument, so the content is emitted inside
      // this call.
      @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit).invoke(p2, 0)
    }
  }
}
