/*
 * Logs a visit to an assessment as the body of a two-argument suspend lambda run in a coroutine
 * scope. create copies the captured fields into a new instance bound to the given continuation.
 * invoke builds that instance and calls invokeSuspend once with a unit result, so the report runs
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.assessment

import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.network.result.ApiResult
import app.network.result.Success

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class AssessmentLogLambda(
    @JvmField val assessmentViewModel: AssessmentViewModel,
    @JvmField val assessmentId: String?,
    @JvmField val assessment: ApiResult<*>,
    @JvmField val source: String?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val assessment = this.assessment
        val source = this.source
        @Suppress("UNCHECKED_CAST")
        return AssessmentLogLambda(assessmentViewModel, assessmentId, assessment, source, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as AssessmentLogLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed result, so nothing is logged in that case.
        result.getOrThrow()
        val analytics = assessmentViewModel.analyticsWrapper
        val id = assessmentId
        // The id is sent twice as text, so a null id becomes the text null, and a null source is
        // sent as empty. assessment must be a Success that holds an AssessmentDetailsResponse, or
        // the casts throw.
        analytics.trackActivityVisited(
            id.toString(),
            id.toString(),
            ((assessment as Success<*>).data as AssessmentDetailsResponse).attributes.assessmentName.toString(),
            source.orEmpty(),
            "assessment"
        )
        return Unit
    }
}
