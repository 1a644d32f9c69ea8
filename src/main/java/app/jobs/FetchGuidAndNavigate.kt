/*
 * Sends the signed-in user's stored id to the onboarding endpoint and passes each result, cast to
 * an onboarding ApiResult, to OnboardingStateEffect together with the view model, result handler
 * and context.
 */
package app.jobs

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.jobs.OnboardingResultHandler as ScreenEventHandler
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import com.dorreren.usermanagement.data.model.response.OnboardingResponse
import app.network.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys

class FetchGuidAndNavigate(
    private val context: Context,
    private val onResult: ScreenEventHandler,
    private val holder: SearchFilterViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = holder.repository
        // An unset id is read as the default, and a null result is also sent as an empty guid, so
        // the request always goes out.
        val guid = SessionKeys.sessionCodec.getSetting(SessionKeys.userIdKey, context, "")
        // The flow is collected in the view model's scope, not in the scope given to invoke, so
        // invoke returns as soon as collection is launched.
        repository.submitOnboarding(
            param = GUIDReqParam(
                guid = guid ?: ""
            )
        ).onEach {
            OnboardingStateEffect(it as ApiResult<DataResponse<OnboardingResponse>>, holder, onResult, context)
        }.launchIn(holder.viewModelScope)
    }
}
