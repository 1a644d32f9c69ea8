/*
 * Emits Loading, then looks up the user's guid. When a guid is present, it emits the auth
 * repository's Success or Failure for it; a null guid leaves Loading as the only emission.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<*>>.verifyAuthTokenCollector(provider: AuthFlowProvider) {
    this.emit(Loading)
    val guid = provider.userRepository.getUserGuid()
    if (guid != null) {
        val result = provider.authRepository.getGuidAsync(guid)
        if (result is Success<*>) {
            this.emit(result)
        } else if (result is Failure) {
            this.emit(result)
        }
    }
}
