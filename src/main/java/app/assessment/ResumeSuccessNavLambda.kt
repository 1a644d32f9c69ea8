/*
 * On a successful result, starts collecting the service-result flow for the form state's guid in
 * GlobalScope and ignores each emitted value. Failure and loading do nothing.
 */
package app.assessment

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ResumeSuccessNavLambda(
    private val viewModel: PlatformFormViewModel,
    private val state: PlatformFormUIState
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                // launchIn returns at once, so invoke finishes before anything is emitted. The
                // collection runs in GlobalScope, not tied to the view model or the caller's
                // scope.
                viewModel.dispatcherProvider
                    .observeServiceResult(resumeFileUseCaseConstant = state.guid)
                    .onEach { }
                    .launchIn(GlobalScope)
            }

            is Failure -> Unit
            is Loading -> {}
        }
    }

}
