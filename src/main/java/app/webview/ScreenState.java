package app.webview;

/**
 * Screen state held as observable values, all built with the same policy.
 */
public final class ScreenState {
   public final Z.k0_2 error$delegate;
   public final Z.k0_2 trigger$delegate;
   public final Z.k0_2 state$delegate;
   public final Z.k0_2 errorCode$delegate;
   public final Z.k0_2 errorMessage$delegate;
   /**
    * Each ScreenState instance gets its own scroll state.
    */
   public final j0.p_2 scrollState = new j0.p_2();
   public final Z.k0_2 webView$delegate;
   public final Z.k0_2 title$delegate;
   public final Z.k0_2 show$delegate;
   public final Z.k0_2 uploadStatus$delegate;
   public final Z.k0_2 uploadMessage$delegate;

   /**
    * Starts with state LoadEvent.INSTANCE, show TRUE and trigger set to initialEvent; every other
    * value starts null.
    */
   public ScreenState(WebEvent initialEvent) {
      Z.c0_2 policy = Z.c0_2.e;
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
    * Null until a title is stored.
    */
   public final String getTitle() {
      return (String)this.title$delegate.getValue();
   }

   public final void setState(WebState webState) {
      this.state$delegate.setValue(webState);
   }
}
