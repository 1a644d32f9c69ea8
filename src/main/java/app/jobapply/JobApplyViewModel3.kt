/*
 * Holds the assessment step's state: whether the test and mock boxes are checked. onEvent updates
 * the flags from check events. On submit it reports the result to the event's callback first,
 * then, if a box is checked, requests the application closed notification and logs what the flow
 * emits or throws.
 */
package app.jobapply

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.careerpro.CareerProRepository
import app.counselling.ui.WindowUtils
import app.helpers2.AddressDataSource
import app.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JobApplyViewModel3(
    val analyticsWrapper: AnalyticsEvents,
    private val sessionStore: AddressDataSource,
    private val careerProRepository: CareerProRepository,
    val userRepository: UserRepository
) : ViewModel() {
    val mutableUiState = MutableStateFlow(AssessmentDetailUIState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Events other than the three handled types fall through the when and change nothing.
     */
    fun onEvent(event: WindowUtils) {
        when (event) {
            is TestCheckChanged -> mutableUiState.update { it.copy(testChecked = event.isChecked) }
            is MockCheckChanged -> mutableUiState.update { it.copy(mockChecked = event.isChecked) }
            is SubmitClicked4 -> viewModelScope.launch {
                // Either box is enough: test unchecked and mock checked gives true.
                val isSendNotification =
                    mutableUiState.value.testChecked || mutableUiState.value.mockChecked
                // The callback runs before the notification request and does not wait for it. A
                // staging config reports true even with no box checked.
                event.callback.onResult.invoke(
                    isSendNotification || appConfig().isStaging,
                    event.products
                )
                if (isSendNotification)
                    careerProRepository.sendApplicationClosedNotification(
                        event.jobName,
                        event.jobId,
                        event.assessmentType,
                        if (mutableUiState.value.testChecked) TestLink else ""
                    ).catch {
                        // Errors from the request are caught and logged here, so they do not reach
                        // viewModelScope.
                        Log.e("JobApply", "saveApplicationClosedNotification: $it")
                    }.collectLatest {
                        Log.e("JobApply", "saveApplicationClosedNotification: $it")
                    }
            }
        }
    }

    companion object {
        private const val TestLink = "test_link"
    }
}
