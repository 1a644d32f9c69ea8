/*
 * Coroutine action that sends the NOTIFY email-update event to the career view model.
 */
package app.jobs

import kotlinx.coroutines.CoroutineScope

class NotifyAction(private val owner: CareerProViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.onEvent(EmailUpdateLambda.NOTIFY)
  }
}
