/*
 * A no-argument callback that reads the view model's current state. When isBackEnabled is true, it
 * pops the navigation back stack and then sends NavigateBack, which inverts that flag. When the
 * flag is false it does nothing.
 */
package counselling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackIfReady implements Function0 {
    public final int variant;
    public final CounsellingViewModel viewModel;
    public final androidx.navigation.NavController navController;

    public NavigateBackIfReady(CounsellingViewModel counsellingViewModel, androidx.navigation.NavController navController, int i) {
        this.variant = i;
        this.viewModel = counsellingViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so every variant value behaves alike.
        switch (this.variant) {
            case 0: {
                CounsellingViewModel viewModel = this.viewModel;
                // The initial UI state has this flag set to true, and NavigateBack flips it. So a
                // second call right after the first finds it false and is ignored until the flag
                // flips back.
                if (viewModel.state.getValue().isBackEnabled()) {
                    this.navController.popBackStack();
                    viewModel.handleAction(NavigateBack.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                CounsellingViewModel viewModel = this.viewModel;
                if (viewModel.state.getValue().isBackEnabled()) {
                    this.navController.popBackStack();
                    viewModel.handleAction(NavigateBack.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
