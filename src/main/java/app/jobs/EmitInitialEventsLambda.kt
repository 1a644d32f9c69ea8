/*
 * When run, sends two events to BuildProfileViewModel in order: UpdateRecommendedState with
 * fromRetry, then EnableSearchSkill(true).
 */
package app.jobs

import kotlinx.coroutines.CoroutineScope

class EmitInitialEventsLambda(
    private val flowCollector: BuildProfileViewModel,
    private val fromRetry: Boolean
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        flowCollector.onEvent(
            UpdateRecommendedState(fromRetry)
        )
        flowCollector.onEvent(
            EnableSearchSkill(true)
        )

    }
}
