/*
 * Wraps an ActionSource so that invoking this object calls perform from a coroutine.
 */
package app.jobs

import app.coursedetail.ActionSource

class SuspendActionLambda(
    private val source: ActionSource
) {
    suspend operator fun invoke() {
        source.perform()
    }
}
