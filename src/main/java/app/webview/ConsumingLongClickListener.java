package app.webview;

import android.view.View;

// Consumes every long click so no default long-press handling runs.
public final class ConsumingLongClickListener implements View.OnLongClickListener {
   @Override
   public final boolean onLongClick(View v) {
      // Returning false here would hand the press back to default handling.
      return true;
   }
}
