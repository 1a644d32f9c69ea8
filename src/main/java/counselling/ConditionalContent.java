/*
 * Composes the booking section only after the counselling booking view model has stopped loading.
 * invoke takes a Composer and an Integer of changed bits, reads the view model's UI state through
 * Z.d_2.q, and passes the captured NavController, ScreenState, six strings and click callback
 * unchanged to CounsellingComposables.BookingSection.
 */
package counselling;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.DispatchLambda;
import app.webview.ScreenState;

public final class ConditionalContent implements Function2 {
    public final CounsellingBookingViewModel viewModel;
    public final androidx.navigation.NavController navController;
    public final ScreenState uiState;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String primaryText;
    public final String secondaryText;
    public final String hint;
    public final Function1 onClick;

    public ConditionalContent(CounsellingBookingViewModel counsellingBookingViewModel, androidx.navigation.NavController navController, ScreenState screenState, String str, String str2, String str3, String str4, String str5, String str6, DispatchLambda formAnalyticsTracker) {
        this.viewModel = counsellingBookingViewModel;
        this.navController = navController;
        this.uiState = screenState;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
        this.primaryText = str4;
        this.secondaryText = str5;
        this.hint = str6;
        this.onClick = formAnalyticsTracker;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed bits masked with 11 equal 2 and the composer is skipping, the group is
        // skipped and the loading state is not read at all.
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // While isLoading is true nothing is emitted here; the captured arguments reach
        // BookingSection only when it is false.
        boolean z = !Z.d_2.q(this.viewModel.getUiStateFlow(), composer, 8).getValue().isLoading();
        if (z) {
            CounsellingComposables.BookingSection(this.navController, this.uiState, this.title, this.subtitle, this.detail, this.primaryText, this.secondaryText, this.hint, (DispatchLambda) this.onClick, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
