package app.jobs;

import app.ui.NavigationHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavigationAction implements Function0 {
   public final boolean $isProfileUpdated;
   public final boolean $isSaving;
   public final boolean $isFetchingData;
   public final androidx.navigation.NavController $navController;
   public final boolean $isCompleted;
   public final BuildYourProfileViewModel $viewModel;

   public HomeNavigationAction(boolean isProfileUpdated, boolean isSaving, boolean isFetchingData, androidx.navigation.NavController navController, boolean isCompleted, BuildYourProfileViewModel viewModel) {
      this.$isProfileUpdated = isProfileUpdated;
      this.$isSaving = isSaving;
      this.$isFetchingData = isFetchingData;
      this.$navController = navController;
      this.$isCompleted = isCompleted;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Updated, saving or fetching state goes to home_screen and is checked before completion.
      // Otherwise popBackStack() runs only when completed and the complete button is enabled, and in any other case
      // nothing happens.
      if(this.$isProfileUpdated || this.$isSaving || this.$isFetchingData) {
         this.$navController.navigate("home_screen", new NavigationHandler(this.$navController, 24));
      } else if(this.$isCompleted && this.$viewModel.getState().getValue().isCompleteButtonEnabled()) {
         this.$navController.popBackStack();
      }

      return Unit.INSTANCE;
   }
}
