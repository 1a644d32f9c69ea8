package counselling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both variants behave the same.
 */
public final class NavigateBackIfReady implements Function0 {
    public final int variant;
    public final CounsellingViewModel viewModel;
    public final v3.r_2 navController;

    public NavigateBackIfReady(CounsellingViewModel counsellingViewModel, v3.r_2 navController, int i) {
        this.variant = i;
        this.viewModel = counsellingViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CounsellingViewModel viewModel = this.viewModel;
                // handleAction(NavigateBack) inverts isBackEnabled from true to false, so a second
                // invoke does nothing until the flag is flipped back.
                if (((CounsellingProductsUIState) viewModel.state.d.getValue()).isBackEnabled) {
                    this.navController.t();
                    viewModel.handleAction(NavigateBack.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                CounsellingViewModel viewModel = this.viewModel;
                if (((CounsellingProductsUIState) viewModel.state.d.getValue()).isBackEnabled) {
                    this.navController.t();
                    viewModel.handleAction(NavigateBack.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
