/*
 * Handles a phone submit as a suspendable action. If the verify bottom sheet is open, it is
 * closed. Otherwise the button-enabled flag is refreshed from input validity, and then the action
 * either opens the verify sheet or calls navigateToEnquiry. The sheet opens when skipPrefixCheck
 * is set, the secondary detail is empty, the country code starts with +91, or checkPrefix is
 * false.
 */
package app.coursedetail2

import android.content.Context
import app.ui.DispatchLambda
import kotlinx.coroutines.flow.update

class PhoneSubmitAction(
    private val viewModel: CourseDetailViewModel2,
    private val skipPrefixCheck: Boolean,
    private val checkPrefix: Boolean,
    private val context: Context,
    private val phoneNumber: String,
    private val phoneCode: String,
    private val navigator: v3.r_2,
    private val onComplete: (com.dorreren.usermanagement.data.model.SnackBarData) -> Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched on the screen's scope by the course enrol reply (LocateMeLambda kind 2). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submit()

    fun submit() {
        val viewModelState = viewModel.uiState.value
        if (viewModelState.isVerifyBottomSheetOpened) {
            viewModel.onAction(ChangeVerifyBottomSheetState2(false))
        } else {
            viewModel._uiState.update { currentState ->
                currentState.copy(isButtonEnabled = viewModel.isInputValid())
            }

            // the state is read again here, after the update above
            if (skipPrefixCheck || viewModel.uiState.value.secondaryDetail.isEmpty() || viewModel.uiState.value.countryData.countryPhoneCode.startsWith(
                    "+91"
                ) || !checkPrefix
            ) {
                viewModel.onAction(ChangeVerifyBottomSheetState2(true))
            } else {
                // For example, skipPrefixCheck false, checkPrefix true, a non-empty secondary
                // detail and code +44 reach this branch.
                navigateToEnquiry(
                    context,
                    phoneNumber,
                    phoneCode,
                    viewModel,
                    navigator,
                    { onComplete(it) }
                )
            }
        }
    }
}
