package password

import app.assessment.ui.AssessmentScreens
import app.network.result.ApiResult

/**
 * The change-password submit. The screen's callback takes (success, error message); the view model
 * hands each result of the change to onResult, which passes a success or a failure's message on
 * and nothing while the change is still loading.
 */
class SubmitClicked(val callback: (Boolean, String?) -> Any?) : AssessmentScreens() {
    fun onResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success<*> -> callback(true, null)
            is ApiResult.Failure -> callback(false, result.message)
            ApiResult.Loading -> Unit
        }
    }
}
