package app.payment

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.coursedetail2.PaymentUrlCallback

/**
 * The payment details form (the Scaffold content of AppHelpers.NavigationScreen): the program from
 * the route (programNo, businessType, feesType as NavigationScreen names them uiState, userId, token),
 * the amount, the GST switch with organisation name, GST number and billing address, and Proceed,
 * which asks PaymentViewModel for the payment URL (ProceedCtaClickedEvent) and opens it in the web
 * view (PaymentUrlCallback kind 1: back, then the page). Every field goes to the view model as its
 * event and is shown from its PaymentDetailsUiState.
 *
 * The states NavigationScreen remembers: [gstExpanded] and [tdsExpanded] (saveable) show the GST
 * fields and the TDS field, [proceeding] is set while the URL is fetched; [progress] is the form's
 * filled share (0..1), shown through [animatedProgress]. [analyticsTracker] (null when none is
 * provided) and [onBackClick] are kept as given.
 */
class ProgramDetailScreen(
    private val viewModel: PaymentViewModel,
    private val businessType: String?,
    private val context: Context,
    private val gstExpanded: MutableState<Boolean>,
    private val progress: MutableFloatState,
    private val animatedProgress: State<Float>,
    private val tdsExpanded: MutableState<Boolean>,
    private val proceeding: MutableState<Boolean>,
    private val analyticsTracker: AnalyticsTracker?,
    private val feesType: String?,
    private val programNo: String?,
    private val onBackClick: ((Any?) -> Any?)?,
    private val navController: NavController,
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Form(padding) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Form(padding: PaddingValues) {
        val state = viewModel.uiState.collectAsState().value
        val filled = listOf(state.amount, if (state.isGSTEnabled) state.gstNo else "x").count { it.isNotBlank() }
        progress.floatValue = filled / 2f
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
        ) {
            LinearProgressIndicator(progress = { animatedProgress.value }, modifier = Modifier.fillMaxWidth())
            Text(state.programDetails?.programName ?: programNo.orEmpty(), Modifier.testTag("txtProgramName"))
            state.myProgramError?.let { Text(it, Modifier.testTag("txtProgramError")) }
            Field("Amount", state.amount, state.amountError, "amount") { viewModel.onEvent(AmountChanged(it)) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("GST")
                Switch(
                    checked = state.isGSTEnabled,
                    onCheckedChange = {
                        gstExpanded.value = it
                        viewModel.onEvent(GstEnabled(it))
                    },
                    modifier = Modifier.testTag("switchGst"),
                )
            }
            if (gstExpanded.value || state.isGSTEnabled) {
                Field("Organisation name", state.orgName, state.orgNameError, "orgName") { viewModel.onEvent(OrgNameChangedEvent(it)) }
                Field("GST number", state.gstNo, state.gstNoError, "gstNo") { viewModel.onEvent(GstNumberChangedEvent(it)) }
                Field("Billing address", state.billingAddress, state.billingAddressError, "billingAddress") {
                    viewModel.onEvent(BillingAddressChanged(it))
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("TDS")
                    Switch(checked = tdsExpanded.value, onCheckedChange = { tdsExpanded.value = it }, modifier = Modifier.testTag("switchTds"))
                }
                if (tdsExpanded.value) {
                    Field("TDS %", state.tdsPercent.orEmpty(), null, "tdsPercent") { viewModel.onEvent(TdsPercentChangedEvent(it)) }
                }
            }
            state.authTokenApiError?.let { Text(it, Modifier.testTag("txtPaymentError")) }
            Button(
                onClick = {
                    proceeding.value = true
                    val openPage = PaymentUrlCallback(navController, 1)
                    viewModel.onEvent(
                        ProceedCtaClickedEvent(
                            businessType, programNo, feesType.orEmpty(), state.amount, state.gstNo,
                            state.programDetails?.url.orEmpty(), state.isGSTEnabled,
                        ) { success, url ->
                            proceeding.value = false
                            openPage(success, url)
                        }
                    )
                },
                enabled = state.isButtonEnabled && !proceeding.value,
                modifier = Modifier.fillMaxWidth().testTag("btnProceed"),
            ) { Text("Proceed") }
        }
    }

    @Composable
    private fun Field(label: String, value: String, error: String?, tag: String, onChange: (String) -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            label = { Text(label) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag(tag),
        )
    }
}
