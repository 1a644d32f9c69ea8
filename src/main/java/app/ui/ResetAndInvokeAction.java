/*
 * Back-navigation action guarded by a Boolean state. Invoked while the state is true, it pops the
 * NavController back stack once and normally leaves the state false; while the state is false, it
 * does nothing. The kinds differ only in the order of those two steps.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds references to a MutableState and a NavController supplied by the caller. The state is read
 * and written through that reference on every call.
 */
public final class ResetAndInvokeAction implements Function0<Unit> {
    public final int kind;
    public final MutableState $state;
    public final NavController $viewModel;

    /**
     * The two constructors take the same arguments in swapped order and build identical objects.
     */
    public ResetAndInvokeAction(MutableState mutableState, NavController navController, int i) {
        this.kind = i;
        this.$state = mutableState;
        this.$viewModel = navController;
    }

    public ResetAndInvokeAction(NavController navController, MutableState mutableState, int i) {
        this.kind = i;
        this.$viewModel = navController;
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A kind outside 0 to 8 takes the default branch, which acts like kind 0.
        switch (this.kind) {
            // Kinds 0, 1, 2, 4 and 8, and any kind handled by default, write false first and then
            // pop, so the state is already false while popBackStack runs.
            case 0: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    // The boolean returned by popBackStack is ignored, so the state is cleared
                    // even when nothing was popped.
                    this.$viewModel.popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    this.$viewModel.popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    this.$viewModel.popBackStack();
                }
                return Unit.INSTANCE;
            }
            // Kinds 3, 5, 6 and 7 pop first, then negate the value read after popBackStack
            // returns. Example: state true, pop, read true again, write false. If the state had
            // become false during the pop, the negation would write true.
            case 3: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.$viewModel.popBackStack();
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    this.$viewModel.popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.$viewModel.popBackStack();
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.$viewModel.popBackStack();
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.$viewModel.popBackStack();
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    this.$viewModel.popBackStack();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = this.$state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    this.$viewModel.popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
