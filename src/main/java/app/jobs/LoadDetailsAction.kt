/*
 * Coroutine action that asks its action source to load details and ignores the scope.
 */
package app.jobs

import app.coursedetail.ActionSource
import kotlinx.coroutines.CoroutineScope

class LoadDetailsAction(private val owner: ActionSource) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.loadDetails()
  }
}
