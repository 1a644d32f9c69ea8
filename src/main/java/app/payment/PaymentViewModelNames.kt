package app.payment

import app.enrollment.UserFlowProvider
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The learner's profile (v1/user/{user_id}, the repository's loadProfile) under the name the payment
 * form calls: Loading, then the profile itself or the failure.
 */
fun UserFlowProvider.getUserData(): Flow<ApiResult<UserProfileResponse>> = flow {
    emit(ApiResult.Loading)
    when (val result = userRepository.loadProfile()) {
        is ApiResult.Success -> emit(ApiResult.Success((result.data as DataResponse<*>).data as UserProfileResponse))
        is ApiResult.Failure -> emit(result)
        ApiResult.Loading -> {}
    }
}

/** The profile's Salesforce account id (SF_Account_ID) under the name the payment form reads. */
val UserProfileResponse.sfUserID: String? get() = sfAccountId

/** The form's state under the name the Proceed handler (app/enrollment/EnrollmentAction.kt, kind 2) reads it by. */
val PaymentViewModel.uiStateFlow: kotlinx.coroutines.flow.StateFlow<PaymentDetailsUiState> get() = uiState
