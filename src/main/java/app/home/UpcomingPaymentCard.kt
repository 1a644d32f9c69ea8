/*
 * Lays out one upcoming-payment card: program name, installment and due date, balance, and a
 * pay-now button. It reads the dashboard view model's UI state to decide whether payment is
 * enabled. The same payment, view model and loading state go to both the button's click action and
 * its content, so both work on one selected-program state. Content is a ColumnScope extension and
 * must run inside a column-scoped lambda.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import app.theme.ColorPalette
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import app.support.AppHelpers
import formatting.formatNumber
import home.PaymentClickAction
import installment.ui.DashboardViewModel
import app.screens2.getStringResource
import com.dorreren.usermanagement.R
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors

class UpcomingPaymentCard(
    private val payment: DynamicMobileHomeResponse.UpCommingPayments.Payment,
    private val viewModel: DashboardViewModel,
    private val context: Context,
    private val onPay: DispatchLambda,
    private val loadingState: MutableState<String?>,
    private val navigator: NavController,
) {
    @Composable
    fun ColumnScope.Content() {
        // Padding order is start, top, end, bottom: large on both sides, medium above and small
        // below.
        Column(
            modifier = Modifier.fillMaxWidth(1.0f).padding(
                SdkUtils.getAdaptiveLayoutSpec().large,
                SdkUtils.getAdaptiveLayoutSpec().medium,
                SdkUtils.getAdaptiveLayoutSpec().large,
                SdkUtils.getAdaptiveLayoutSpec().small
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val programName = this@UpcomingPaymentCard.payment.programName
            // The program name is skipped when it is null; a long name is cut to two lines with an
            // ellipsis, within 80% of the width.
            if (programName != null) {
                Text(
                    text = programName,
                    modifier = Modifier.padding(bottom = SdkUtils.getAdaptiveLayoutSpec().extraSmall).fillMaxWidth(0.8f),
                    color = ColorPalette.textPrimary,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = SdkUtils.getLocalThemeColors().titleStyle,
                )
            }
            val installmentName = this@UpcomingPaymentCard.payment.installmentName
            // The due line needs both the installment name and the due date, so if either is null
            // the line is left out. The date goes to AppHelpers with the input pattern yyyy-MM-dd
            // and the output pattern d MMMM, yyyy.
            if (installmentName != null) {
                val dueDate = this@UpcomingPaymentCard.payment.dueDate
                if (dueDate != null) {
                    Text(
                        text = installmentName + " Due On: " + AppHelpers.reformatDateDefault(16, dueDate, "yyyy-MM-dd", "d MMMM, yyyy", true),
                        modifier = Modifier.fillMaxWidth(0.8f),
                        color = ColorPalette.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = SdkUtils.getLocalThemeColors().bodyStyle,
                    )
                }
            }
            // SpaceBetween puts the amount at the start and the button at the end; with a null
            // balance the button is the only child, and SpaceBetween places it at the start.
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val balanceAmt = this@UpcomingPaymentCard.payment.balanceAmt
                if (balanceAmt != null) {
                    // Going through Double accepts a fractional amount; toInt then drops the
                    // fraction toward zero, so 1500.75 shows as 1500 and -2.5 as -2 before the
                    // text goes to formatNumber.
                    val intValue = balanceAmt.toDouble().toInt()
                    Text(
                        text = getStringResource(R.string.total_amount_) + formatNumber(intValue.toString()),
                        color = ColorPalette.amountText,
                        fontWeight = FontWeight.Medium,
                        style = SdkUtils.getLocalThemeColors().labelStyle,
                    )
                }
                // remember keeps one properties object across recompositions instead of building a
                // new one each time.
                val properties = remember { DraftRepository(22) }
                // The remembered properties become the button's semantics, without merging its
                // descendants.
                val buttonModifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().buttonHeight).semantics(false, properties)
                // The container is transparent whether the button is enabled or disabled; only the
                // content color dims, to half alpha, when it is disabled.
                val colors = ButtonDefaults.buttonColors(
                    Color.Transparent,
                    ColorPalette.buttonContent,
                    Color.Transparent,
                    ColorPalette.buttonContent.copy(alpha = 0.5f)
                )
                val horizontalPadding = SdkUtils.getAdaptiveLayoutSpec().medium
                val verticalPadding = SdkUtils.getAdaptiveLayoutSpec().small
                // Collecting this state makes the card recompose when the enabled flag changes,
                // and the button's enabled state follows it.
                val isPaymentEnabled = this@UpcomingPaymentCard.viewModel.uiState.collectAsState().value.isPaymentEnabled
                // The click action gets the same loadingState instance that PayNowButtonContent
                // compares against this payment's programNo, so any change the action makes to it
                // shows up in the indicator.
                Button(
                    onClick = PaymentClickAction(
                        this@UpcomingPaymentCard.context,
                        this@UpcomingPaymentCard.payment,
                        this@UpcomingPaymentCard.viewModel,
                        this@UpcomingPaymentCard.onPay,
                        this@UpcomingPaymentCard.loadingState,
                        this@UpcomingPaymentCard.navigator,
                        7
                    ),
                    modifier = buttonModifier,
                    enabled = isPaymentEnabled,
                    colors = colors,
                    contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                ) {
                    // Content is a member extension on RowScope, so with() brings this instance
                    // into scope while the Button lambda supplies the RowScope receiver. A new
                    // instance is built each time this lambda recomposes.
                    with(
                        PayNowButtonContent(
                            this@UpcomingPaymentCard.viewModel,
                            this@UpcomingPaymentCard.payment,
                            this@UpcomingPaymentCard.loadingState
                        )
                    ) {
                        Content()
                    }
                }
            }
        }
    }
}
