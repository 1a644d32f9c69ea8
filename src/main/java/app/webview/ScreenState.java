/*
 * Holds the observable state of a web screen, each value in its own MutableState made through
 * Z.d_2.C, plus a SnapshotStateList. Every MutableState is created with the same
 * structuralEqualityPolicy. The object starts with trigger set to the given WebEvent, state set to
 * LoadEvent.INSTANCE and show set to true. Every other MutableState starts as null.
 */
package app.webview;

public final class ScreenState {
   public final androidx.compose.runtime.MutableState error$delegate;
   public final androidx.compose.runtime.MutableState trigger$delegate;
   public final androidx.compose.runtime.MutableState state$delegate;
   public final androidx.compose.runtime.MutableState errorCode$delegate;
   public final androidx.compose.runtime.MutableState errorMessage$delegate;
   /**
    * This list starts empty and is created by the field initializer, which runs before the
    * constructor body builds the other states.
    */
   public final androidx.compose.runtime.snapshots.SnapshotStateList scrollState = new androidx.compose.runtime.snapshots.SnapshotStateList();
   public final androidx.compose.runtime.MutableState webView$delegate;
   public final androidx.compose.runtime.MutableState title$delegate;
   public final androidx.compose.runtime.MutableState show$delegate;
   public final androidx.compose.runtime.MutableState uploadStatus$delegate;
   public final androidx.compose.runtime.MutableState uploadMessage$delegate;

   public ScreenState(WebEvent initialEvent) {
      androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
      this.error$delegate = Z.d_2.C(null, policy);
      this.trigger$delegate = Z.d_2.C(initialEvent, policy);
      this.state$delegate = Z.d_2.C(LoadEvent.INSTANCE, policy);
      this.errorCode$delegate = Z.d_2.C(null, policy);
      this.errorMessage$delegate = Z.d_2.C(null, policy);
      this.webView$delegate = Z.d_2.C(null, policy);
      this.title$delegate = Z.d_2.C(null, policy);
      this.show$delegate = Z.d_2.C(Boolean.TRUE, policy);
      this.uploadStatus$delegate = Z.d_2.C(null, policy);
      this.uploadMessage$delegate = Z.d_2.C(null, policy);
   }

   /**
    * Casts the current title value to String; it stays null until something sets title$delegate.
    */
   public final String getTitle() {
      return (String)this.title$delegate.getValue();
   }

   /**
    * Replaces the current state, which starts as LoadEvent.INSTANCE.
    */
   public final void setState(WebState webState) {
      this.state$delegate.setValue(webState);
   }
}
