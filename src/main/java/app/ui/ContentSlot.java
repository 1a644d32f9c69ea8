/*
 * Adapts screen composables that need a NavController and a callback to the two-argument Function2
 * form that Compose calls with a Composer and an int. The controller, the callback and the flags
 * are saved at construction and handed to the screen the mode selects on every invoke. Because
 * mode is final, each instance is tied to one screen for its whole life.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.auth.EmailPhoneEntry;
import app.jobs.HomeScreenKtKt;
import app.jobs.JobScreens;
import androidx.navigation.NavController;
import app.payment.RecentActivityScreenKt;
import app.repository.BaseRepository;
import app.runtime.ComposerUtils;
import app.screens.ScreenHelpers;
import app.screens2.AppScreens;
import app.screens.ScreenHelpersRoutes;
import androidx.navigation.NavHostController;
import installment.ui.PaymentScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a NavController, a dispatch callback and the stored flags to one of thirteen
 * screen functions, chosen by mode.
 */
public final class ContentSlot implements Function2 {
    public final int mode;
    /**
     * Passed unchanged to the chosen screen. Mode 6 casts it to NavHostController, so that mode
     * needs a NavHostController or it throws ClassCastException.
     */
    public final NavController state;
    /**
     * Typed as Function1, but the constructor only ever sets it from a DispatchLambda parameter,
     * which is why each branch can cast it back.
     */
    public final Function1 onAction;
    /**
     * Stored as given. Invoke ORs in bit 0 before ComposerUtils.updateChangedFlags, so stored 0
     * goes in as 1 and stored 6 goes in as 7.
     */
    public final int $flags;

    /**
     * The mode is the last argument and the flags are the third; swapping them selects a different
     * screen and sends wrong flags.
     */
    public ContentSlot(NavController navController, DispatchLambda dispatchLambda, int i, int i2) {
        this.mode = i2;
        this.state = navController;
        this.onAction = dispatchLambda;
        this.$flags = i;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw; the
     * screen receives the saved flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Modes 0 to 11 each map to one screen. Mode 12 and any value outside 0 to 11, including
        // negatives, fall to PaymentsNavHost.
        switch (this.mode) {
            case 0:
                NavController navController = this.state;
                DispatchLambda dispatchLambda = (DispatchLambda) this.onAction;
                int i = this.$flags;
                BaseRepository.ContentRoute(navController, dispatchLambda, composer, ComposerUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                NavController navController2 = this.state;
                DispatchLambda dispatchLambda2 = (DispatchLambda) this.onAction;
                int i2 = this.$flags;
                AppScreens.CharLimitScreen(navController2, dispatchLambda2, composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                NavController navController3 = this.state;
                DispatchLambda dispatchLambda3 = (DispatchLambda) this.onAction;
                int i3 = this.$flags;
                AppScreens.SetupWindow(navController3, dispatchLambda3, composer, ComposerUtils.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 3:
                NavController navController4 = this.state;
                DispatchLambda dispatchLambda4 = (DispatchLambda) this.onAction;
                int i4 = this.$flags;
                AppScreens.MainScreen(navController4, dispatchLambda4, composer, ComposerUtils.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
            case 4:
                NavController navController5 = this.state;
                DispatchLambda dispatchLambda5 = (DispatchLambda) this.onAction;
                int i5 = this.$flags;
                CommonComposables.FormContent(navController5, dispatchLambda5, composer, ComposerUtils.updateChangedFlags(i5 | 1));
                return Unit.INSTANCE;
            case 5:
                NavController navController6 = this.state;
                DispatchLambda dispatchLambda6 = (DispatchLambda) this.onAction;
                int i6 = this.$flags;
                // This screen takes ScreenHelpers.Companion as its first argument, ahead of the
                // controller, unlike the other modes.
                ScreenHelpersRoutes.PasswordChangeForm(ScreenHelpers.Companion, navController6, dispatchLambda6, composer, ComposerUtils.updateChangedFlags(i6 | 1));
                return Unit.INSTANCE;
            case 6:
                NavController navController7 = this.state;
                DispatchLambda dispatchLambda7 = (DispatchLambda) this.onAction;
                int i7 = this.$flags;
                // This is the only branch that narrows the controller to NavHostController before
                // passing it on.
                EmailPhoneEntry.showPermissionScreen((NavHostController) navController7, dispatchLambda7, composer, ComposerUtils.updateChangedFlags(i7 | 1));
                return Unit.INSTANCE;
            case 7:
                NavController navController8 = this.state;
                DispatchLambda dispatchLambda8 = (DispatchLambda) this.onAction;
                int i8 = this.$flags;
                AppScreens.PasswordChangeForm(navController8, dispatchLambda8, composer, ComposerUtils.updateChangedFlags(i8 | 1));
                return Unit.INSTANCE;
            case 8:
                NavController navController9 = this.state;
                DispatchLambda dispatchLambda9 = (DispatchLambda) this.onAction;
                int i9 = this.$flags;
                AppScreens.AccountScreen(navController9, dispatchLambda9, composer, ComposerUtils.updateChangedFlags(i9 | 1));
                return Unit.INSTANCE;
            case 9:
                NavController navController10 = this.state;
                DispatchLambda dispatchLambda10 = (DispatchLambda) this.onAction;
                int i10 = this.$flags;
                JobScreens.JobsListScreen(navController10, dispatchLambda10, composer, ComposerUtils.updateChangedFlags(i10 | 1));
                return Unit.INSTANCE;
            case 10:
                NavController navController11 = this.state;
                DispatchLambda dispatchLambda11 = (DispatchLambda) this.onAction;
                int i11 = this.$flags;
                HomeScreenKtKt.HomeScreen(navController11, dispatchLambda11, composer, ComposerUtils.updateChangedFlags(i11 | 1));
                return Unit.INSTANCE;
            case 11:
                NavController navController12 = this.state;
                DispatchLambda dispatchLambda12 = (DispatchLambda) this.onAction;
                int i12 = this.$flags;
                RecentActivityScreenKt.RecentActivityScreen(navController12, dispatchLambda12, composer, ComposerUtils.updateChangedFlags(i12 | 1));
                return Unit.INSTANCE;
            default:
                NavController navController13 = this.state;
                DispatchLambda dispatchLambda13 = (DispatchLambda) this.onAction;
                int i13 = this.$flags;
                PaymentScreensKt.PaymentsNavHost(navController13, dispatchLambda13, composer, ComposerUtils.updateChangedFlags(i13 | 1));
                return Unit.INSTANCE;
        }
    }
}
