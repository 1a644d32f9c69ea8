package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

/**
 * Has no effect for any input, including results outside the three checked types.
 */
class StateObserverAction : suspend (ApiResult<*>) -> Unit {
  override suspend fun invoke(value: ApiResult<*>) {
    // Every result state is accepted without any reaction.
    if (value is Success<*> || value is Failure || value is Loading) {
    }
  }
}
