/*
 * On a Success result, starts collecting userFlow's state with FirstFlowCollector and
 * updatedUserFlow's state with SecondFlowCollector, both in the view model's scope. Other results
 * are ignored.
 */
package app.main

import app.flow.FlowUtils
import app.flow.adapt.CollectingFlow
import app.network.result.ApiResult
import app.network.result.Success
import androidx.lifecycle.viewModelScope

class ObserveAuthSuccess(private val viewModel: AuthViewModel) {
    suspend fun invoke(value: ApiResult<*>) {
        when (value) {
            is Success -> {
                val loginFlow =
                    viewModel.userFlow.observeState()

                // Both collectors discard every value, so these collections change no view-model
                // state themselves.
                val userFlowCollector = CollectingFlow(loginFlow, FirstFlowCollector()::collect)
                FlowUtils.collectIn(
                    userFlowCollector,
                    viewModel.viewModelScope
                )

                viewModel.updatedUserFlow.observeState().let { flow ->
                    CollectingFlow(flow, SecondFlowCollector()::collect)
                        .let {
                            FlowUtils.collectIn(
                                it,
                                viewModel.viewModelScope
                            )
                        }
                }
            }

            else -> Unit
        }
    }
}
