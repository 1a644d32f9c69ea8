/*
 * Turns each ApiResult emitted by the user flow into the view model's loading flag and a
 * completion callback.
 */
package app.home

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class StateCollector(private val viewModel: DisposableEffectResult, private val onDone: (Boolean) -> Unit)
{
     suspend fun collect(apiResult: ApiResult<*>)
     {
          // Success and Failure both clear loading and call onDone(true), so the callback gets the
          // same value for either. Loading only sets the flag and never calls onDone, and each
          // later Success or Failure calls onDone again.
          when (apiResult)
           {
                     is Success -> {

                         viewModel.loading.value = false
                             onDone(true)   // success callback
                     }
                     is Failure ->
                                        {
                                            viewModel.loading.value =
                                                false
                                            onDone(
                                                true
                                            ) // treat failure as done

                                        }
                     is Loading -> {
                         viewModel.loading.value = true
                     }
                 }

     }
}
