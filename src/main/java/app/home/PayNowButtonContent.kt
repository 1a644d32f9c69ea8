/*
 * Draws the label and the trailing indicator inside a payment card's pay-now button. It reads the
 * dashboard view model's loading flag and a shared selected-program state. It replaces the forward
 * arrow with an animated box only on the card whose program number matches the selection.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.assessment.ui.AssessmentScreens
import app.theme.ColorPalette
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import installment.ui.DashboardViewModel
import app.ui4.AnimatedColorBox
import androidx.compose.ui.res.stringResource as getStringResource
import com.dorreren.usermanagement.R
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors

class PayNowButtonContent(
    private val viewModel: DashboardViewModel,
    private val payment: DynamicMobileHomeResponse.UpCommingPayments.Payment,
    private val selectedProgramState: MutableState<String?>,
) {
    /**
     * Declared on RowScope, so it has to be called from a Row-scoped lambda, such as a Button's
     * content, with this instance brought into scope.
     */
    @Composable
    fun RowScope.Content() {
        Text(
            text = getStringResource(R.string.pay_now),
            fontWeight = FontWeight.Medium,
            style = SdkUtils.getLocalThemeColors().labelStyle,
        )
        // Collecting the UI state here makes this content recompose whenever the loading flag
        // changes.
        val isLoading = this@PayNowButtonContent.viewModel.uiState.collectAsState().value.isLoading
        // The loading flag alone would mark every card, so the selection must also equal this
        // payment's programNo. A null selection also matches a payment whose programNo is null.
        if (isLoading && this@PayNowButtonContent.selectedProgramState.value == this@PayNowButtonContent.payment.programNo) {
            // Progress indicator while the payment of this program is being processed
            AnimatedColorBox(
                Modifier.padding(start = SdkUtils.getAdaptiveLayoutSpec().small).size(SdkUtils.getAdaptiveLayoutSpec().large),
                ColorPalette.accent,
            )
        } else {
            // Shown whenever nothing is loading or another program is selected.
            Icon(
                AssessmentScreens.rememberVectorResource(R.drawable.ic_arrow_forward_blue, 8),
                "Forward Icon",
                Modifier.padding(start = SdkUtils.getAdaptiveLayoutSpec().small),
            )
        }
    }
}
