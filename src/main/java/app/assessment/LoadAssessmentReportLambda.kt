/*
 * When a quiz id is present, sends two actions to the profile view model in a fixed order: the
 * assessment report request first, then the dynamic home page items. A null id sends nothing.
 */
package app.assessment

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class LoadAssessmentReportLambda(
    private val context: Context,
    private val quizId: String?,
    private val dispatcher: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        quizId?.let {
            dispatcher.onAction(GetAssessmentReport(
                context = context,
                quizId = quizId))
            dispatcher.onAction(GetDynamicHomePageItems(quizId))
        }
    }
}
