package app.helpers2

import app.enrollment.LoginSignUpFlow
import app.network.result.ApiResult
import app.enrollment.LoginResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The pair of repositories a use case works over (the sign-in repository and the user repository
 * that keeps the session's stored values, where the sign-in screens take it).
 */
class ApiService(val repository: Any, val preferences: Any) {

    /**
     * Password sign-in: Loading, then a LoginResult or the first failure. The backend account is
     * created on the way when the user has none yet.
     */
    fun login(
        email1: String,
        password: String,
        campaignCode: String? = null,
        referralCode: String? = null,
        affiliatePartnerCode: String? = null,
        awsEnvVariable: String = "",
    ): Flow<ApiResult<*>> = flow {
        LoginSignUpFlow(this@ApiService, email1, password, campaignCode, referralCode, affiliatePartnerCode, awsEnvVariable)(this)
    }

    /**
     * The sign-in that follows a confirmed registration, with the registration's arguments in the
     * sign-in's order (user name, password, campaign, referral, affiliate partner, environment).
     */
    @Suppress("UNCHECKED_CAST")
    fun buildRequest(
        username: String,
        password: String?,
        campaignCode: String?,
        referralCode: String?,
        affiliatePartnerCode: String?,
        awsEnvVariable: String?,
    ): Flow<ApiResult<LoginResult>> = flow {
        LoginSignUpFlow(this@ApiService, username, password ?: "", campaignCode, referralCode, affiliatePartnerCode, awsEnvVariable ?: "")(
            this as FlowCollector<ApiResult<*>>
        )
    }
}
