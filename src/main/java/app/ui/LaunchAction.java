/*
 * One-shot action that runs only while a Boolean state is true. It clears that state, sends a
 * SaveBusinessVertical event to the OnboardingViewModel, then calls AppEventsUtil.showTermsText
 * with the context and NavController.
 */
package app.ui;

import android.content.Context;

import app.events.AppEventsUtil;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final OnboardingViewModel $callback;
    public final Context $context;
    public final boolean $isEC;
    public final int kind;
    public final MutableState $state;
    public final NavController $viewModel;

    /**
     * Each parameter goes to the field of matching type. The NavController is stored as
     * $viewModel, and the flag is stored as $isEC and passed unchanged as the event's third
     * argument.
     */
    public LaunchAction(MutableState mutableState, OnboardingViewModel actionCallback2, Context context, boolean z, NavController navController, int i) {
        this.kind = i;
        this.$state = mutableState;
        this.$callback = actionCallback2;
        this.$context = context;
        this.$isEC = z;
        this.$viewModel = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.$state;
                // The state is set to false before anything else runs. A second invoke, before
                // something sets the state true again, returns without sending another event or
                // calling showTermsText.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    // The two kinds differ only in the tag given to SaveBusinessVertical: kind 0 passes
                    // "EC", every other kind "EE". The callback always runs before showTermsText.
                    this.$callback.onEvent(new SaveBusinessVertical(this.$context, "EC", this.$isEC));
                    AppEventsUtil.showTermsText(this.$context, this.$viewModel);
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.$state;
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    this.$callback.onEvent(new SaveBusinessVertical(this.$context, "EE", this.$isEC));
                    AppEventsUtil.showTermsText(this.$context, this.$viewModel);
                }
                return Unit.INSTANCE;
        }
    }
}
