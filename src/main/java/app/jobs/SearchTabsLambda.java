/*
 * A recomposition callback that calls SearchTabsScreenKt.SearchTabsScreen with SdkUtils.Companion
 * and the captured values. Those are the nav controller, dispatcher, query, title, offline and
 * empty-user flags, and back action. The Composer is taken from the first invoke argument. The
 * second argument is ignored in favour of the stored changed flags.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import app.events.SdkUtils;
import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchTabsLambda implements Function2 {
   public final androidx.navigation.NavController $navController;
   public final Function1 $onEvent;
   public final String $query;
   public final String $title;
   /**
    * The offline and empty-user flags are forwarded as captured and are not re-read at invoke
    * time.
    */
   public final boolean $isOfflineMode;
   public final boolean $isUserIdEmpty;
   public final Function0 $onBack;
   public final int $$changed;

   /**
    * onEvent is stored under the wider Function1 type. The cast in invoke holds because this
    * constructor only takes a DispatchLambda.
    */
   public SearchTabsLambda(androidx.navigation.NavController navController, DispatchLambda onEvent, String query, String title, boolean isOfflineMode, boolean isUserIdEmpty, Function0 onBack, int changed) {
      this.$navController = navController;
      this.$onEvent = onEvent;
      this.$query = query;
      this.$title = title;
      this.$isOfflineMode = isOfflineMode;
      this.$isUserIdEmpty = isUserIdEmpty;
      this.$onBack = onBack;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 1 is added to the stored flags before Z.d_2.N runs, so a stored 0 becomes 1 and a
      // stored 4 becomes 5.
      int changed = Z.d_2.N(this.$$changed | 1);
      DispatchLambda onEvent = (DispatchLambda)this.$onEvent;
      Function0 onBack = this.$onBack;
      app.events.SearchTabsScreenKt.SearchTabsScreen(SdkUtils.Companion, this.$navController, onEvent, this.$query, this.$title, this.$isOfflineMode, this.$isUserIdEmpty, onBack, composer, changed);
      return Unit.INSTANCE;
   }
}
