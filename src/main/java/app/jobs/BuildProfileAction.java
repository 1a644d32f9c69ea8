/*
 * A click action for BuildYourProfileViewModel. The constructor's classId picks one of two kinds:
 * kind 0 sends UpdateSkillClickedStatus, and any other value handles the profile-link click.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BuildProfileAction implements Function0 {
   public final int $r8$classId;
   public final BuildYourProfileViewModel $viewModel;

   public BuildProfileAction(BuildYourProfileViewModel viewModel, int classId) {
      this.$r8$classId = classId;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
      case 0:
         this.$viewModel.onEvent(new UpdateSkillClickedStatus());
         return Unit.INSTANCE;
      default:
         BuildYourProfileViewModel viewModel = this.$viewModel;
         // When getLinkedInProfileError is non-null, UpdateBlankLinkedinUrl.INSTANCE is sent
         // before the clicked-status event, so the two arrive in that order.
         if(viewModel.getState().getValue().getLinkedInProfileError() != null) {
            viewModel.onEvent(UpdateBlankLinkedinUrl.INSTANCE);
         }

         viewModel.onEvent(new UpdateLinkedInClickedStatus());
         return Unit.INSTANCE;
      }
   }
}
