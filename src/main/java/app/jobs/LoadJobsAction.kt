/*
 * Coroutine action that asks its action source to load jobs and ignores the scope.
 */
package app.jobs

import app.coursedetail.ActionSource
import kotlinx.coroutines.CoroutineScope

class LoadJobsAction(private val owner: ActionSource) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.loadJobs()
  }
}
