package app.auth

import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Signs a phone user in with the repository's custom challenge (the number is the user name):
 * Loading, then the repository's result.
 */
class PhoneAuthUseCase(
    private val repository: CourseListSource,
    private val phoneNumber: String,
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(ApiResult.Loading)
        collector.emit((repository.authRepository as AuthRepository).signInCustom(phoneNumber))
    }
}
