/*
 * Wraps apiName in a SearchTextChanged event and passes it straight to the view model's onEvent.
 */
package app.jobs

import kotlinx.coroutines.CoroutineScope
import app.jobs.SearchTextChanged as ScreenEvent2

class SendEventLambda(
    val viewModel: CareerProViewModel,
    val apiName: String
) {

    fun invoke(scope: CoroutineScope) {
        val event = ScreenEvent2(apiName)
        viewModel.onEvent(event)
    }
}
