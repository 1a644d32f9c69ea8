/*
 * Submits onboarding for the user id read from the session store, with an empty string when none
 * is stored, and routes each emitted result to OnboardingEventLambda.
 */
package app.jobs

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys

class GuidFetchLambda(private val viewModel: BuildProfileViewModel, private val context: Context) {
    suspend fun run() {
        val flowObserver = viewModel.skillsUseCase.submitOnboarding(
            GUIDReqParam(
                SessionKeys.store.read(
                    SessionKeys.userIdKey,
                    context,
                    ""
                ) ?: ""
            )
        )
        // launchIn returns at once, so results keep arriving in viewModelScope after run returns
        // and stop when that scope is cancelled.
        flowObserver.onEach { OnboardingEventLambda(viewModel, context).run(it) }.launchIn(viewModel.viewModelScope)
    }
}
