/*
 * Handles each ApiResult passed to it: on Success, the industries of the
 * WebinarRegistrationDetailsResponse are written to viewModel.examOptionsState, while Failure and
 * Loading return Unit and leave that state untouched. invoke builds a fresh collector through
 * create, holding the new value and bound to the same view model, then runs its body immediately.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webinar.ui

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.WebinarRegistrationDetailsResponse
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class IndustriesCollector(
    @JvmField val viewModel: RegistrationViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = IndustriesCollector(viewModel, completion as Continuation<Any?>)
        collector.value = value
        return collector
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // A value that is not an ApiResult fails the cast here with ClassCastException before any
        // state is touched.
        return (create(value as ApiResult<*>, continuation as Continuation<*>) as IndustriesCollector)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val result = value as ApiResult<*>
        return when (result) {
            is ApiResult.Success -> {
                // Success data must be a WebinarRegistrationDetailsResponse or the cast throws;
                // each success replaces the previous list, so the last success wins.
                val resp = result.data as WebinarRegistrationDetailsResponse
                viewModel.examOptionsState.value = resp.industries
                Unit
            }
            is ApiResult.Failure -> Unit
            is ApiResult.Loading -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
