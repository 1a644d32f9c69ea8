package app.jobs

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.jobs.ScreenEventHandler
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys

class FetchGuidAndNavigate(
    private val context: Context,
    private val onResult: ScreenEventHandler,
    private val holder: SearchFilterViewModel,
) {
    /**
     * Returns once collection is launched, not when the request finishes. Collection runs in the
     * view model scope and stops when that scope ends.
     */
    suspend operator fun invoke() {
        val repository = holder.repository
        // A missing stored user id is sent as an empty string, not skipped.
        val guid = SessionKeys.sessionCodec.getSetting(SessionKeys.userIdKey, context, "")
        repository.submitOnboarding(
            request = GUIDReqParam(
                GUID = guid ?: ""
            )
        ).onEach(
            OnboardingStateEffect(context, onResult, holder)
        ).launchIn(holder.viewModelScope)
    }
}
