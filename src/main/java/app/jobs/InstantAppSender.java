/*
 * A click handler that turns a captured index into a view model event. For kind 0 it fetches the
 * list item at $index and sends FunctionalAreaSelected with it. Otherwise it wraps the index and
 * nav controller in an ItemHandler with 4 and sends SaveExperience holding that handler. The
 * function returns Unit.
 */
package app.jobs;

import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse;

import java.util.List;

import app.jobapply.ExperienceFormViewModel;
import app.jobapply.SaveExperience;
import app.webinar.ui.ItemHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two click actions chosen by $r8$classId. For 0, $label must be a JobFilterViewModel and
 * $onLongPress a List of items. Otherwise they must be an ExperienceFormViewModel and a NavController.
 */
public final class InstantAppSender implements Function0 {
   public final int $r8$classId;
   public final androidx.lifecycle.ViewModel $label;
   public final Object $onLongPress;
   public final int $index;

   /**
    * Nothing here checks that label and onLongPress match classId. A mismatched pair fails with
    * ClassCastException only when invoke runs.
    */
   public InstantAppSender(androidx.lifecycle.ViewModel label, Object onLongPress, int index, int classId) {
      this.$r8$classId = classId;
      this.$label = label;
      this.$onLongPress = onLongPress;
      this.$index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
      case 0: {
         // The list is read at click time, and $index must be within its bounds. For example,
         // index 3 on a three-item list makes List.get throw IndexOutOfBoundsException.
         FunctionalAreaResponse.Item item = (FunctionalAreaResponse.Item)((List)this.$onLongPress).get(this.$index);
         FunctionalAreaSelected event = new FunctionalAreaSelected(item);
         ((JobFilterViewModel)this.$label).onEvent(event);
         return Unit.INSTANCE;
      }
      default: {
         androidx.navigation.NavController navController = (androidx.navigation.NavController)this.$onLongPress;
         int index = this.$index;
         ItemHandler handler = new ItemHandler(index, 4, navController);
         SaveExperience event = new SaveExperience(handler);
         ((ExperienceFormViewModel)this.$label).onEvent(event);
         return Unit.INSTANCE;
      }
      }
   }
}
