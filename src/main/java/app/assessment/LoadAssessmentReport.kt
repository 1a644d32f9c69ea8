/*
 * Starts the assessment-report request for one quiz and routes its results into the
 * ProfileViewModel. It builds the request parameters from the stored user id and the quiz id. It
 * then collects the repository flow in viewModelScope, so collection outlives this call and ends
 * with the view model.
 */
package app.assessment

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys

class LoadAssessmentReport constructor(
    private val context: Context,
    private val quizId: String,
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches (the last argument is the unused continuation). */
    constructor(context: Context, quizId: String, viewModel: ProfileViewModel, continuation: Any?) : this(context, quizId, viewModel)

    /**
     * The scope argument is ignored; collection always runs in viewModelScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val params = mutableMapOf<String, String>()
        // A missing stored user id falls back to an empty string rather than null.
        params["GUID"] = SessionKeys.sessionCodec.getString(
            SessionKeys.userIdKey, context, ""
        ).orEmpty()
        params["quizId"] = quizId

        // Each call starts its own collection, so calling twice runs two independent requests.
        viewModel.profileRepository.getAssessmentReport(params)
            .onEach { result -> AssessmentReportResultHandler(viewModel)(result) }
            .launchIn(viewModel.viewModelScope)
    }

}
