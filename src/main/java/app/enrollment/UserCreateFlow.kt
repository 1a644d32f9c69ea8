/*
 * Turns one login result into a user-record creation and reports through the shared producer
 * channel. A successful login supplies the Cognito subject id, which is combined with one of four
 * request shapes, fixed consent and a combined URL for CreateUser. When creation succeeds, the
 * confirmation result given at construction is sent.
 */
package app.enrollment

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.dorreren.usermanagement.data.model.CreateUser
import com.dorreren.usermanagement.data.model.UserConsent
import com.dorreren.usermanagement.data.model.UserCreateEmail
import com.dorreren.usermanagement.data.model.UserCreateEmailCampaign
import com.dorreren.usermanagement.data.model.UserCreatePhone
import com.dorreren.usermanagement.data.model.UserCreatePhoneCampaign
import di.ServiceHolder
import kotlinx.coroutines.channels.ProducerScope
import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success

/** Handles each login result: on success creates the user record and sends the outcome. */
class UserCreateFlow(
    private val fullName: String?,
    private val holder: ServiceHolder,
    private val email: String?,
    private val campaign: String?,
    private val phone: String?,
    private val subPath: String?,
    private val baseUrl: String,
    private val emitter: ProducerScope<ApiResult<*>>,
    private val resultToEmit: ApiResult<*>,
    private val region: String?,
    private val dialCode: String
) {
    suspend fun process(r: ApiResult<LoginResult>) {
        when (r) {
            is Success -> {
                // A null or blank fullName skips the attribute update, but processing still goes
                // on to record creation.
                if (fullName != null && !fullName.isBlank())
                    holder.userRepository.updateUserAttributes(fullName)
            }

            is Failure -> {
                // The login failure's code, message and cause are kept; only the error type
                // changes.
                emitter.send(
                    Failure(
                        ErrorType.CUSTOM_LOGIN_FAIL,
                        code = r.code,
                        message = r.message,
                        cause = r.cause,
                    )
                )
                return
            }

            else -> return
        }
        val repo = holder.authRepository
        val sess = r.value.authSession as Success<AWSCognitoAuthSession>
        // The user sub value of the successful session becomes the record's id.
        val subId = sess.value.userSubResult.value

        // Email takes precedence over phone, and a non-null campaign picks the campaign variant: a
        // null email with campaign "spring" gives UserCreatePhoneCampaign.
        val createUser = if (email != null) {
            if (campaign != null)
                UserCreateEmailCampaign(email, fullName, campaign)
            else
                UserCreateEmail(email, fullName)
        } else {
            if (campaign != null)
                // Every '+' is removed from the dial code, so "+91" becomes "91"; the code and
                // region are both null when phone is null.
                UserCreatePhoneCampaign(
                    phone = phone,
                    countryCode = if (phone != null) dialCode.replace("+", "", false) else null,
                    countryName = if (phone != null) region else null,
                    pinCode = fullName,
                    utmCampaign = campaign,
                )
            else UserCreatePhone(
                phone,
                if (phone != null) dialCode.replace("+", "", false) else null,
                if (phone != null) region else null,
                fullName
            )
        }
        // Both consent values are always sent as true.
        val consent = UserConsent(true, true)
        // With baseUrl "web" and subPath "signup", this yields "web/signup"; a null subPath leaves
        // baseUrl as it is.
        val finalBase = if (subPath != null) baseUrl + "/" + subPath else baseUrl
        val user = CreateUser(subId, createUser, consent, finalBase)
        when (val netRes = repo.createUser(user)) {
            is Success<*> -> {
                emitter.send(resultToEmit)
                return
            }

            is Failure -> {
                // The attribute update is repeated with an empty string before the repository's
                // failure is forwarded.
                holder.userRepository.updateUserAttributes("")
                emitter.send(netRes)
                return
            }

            else -> return
        }
    }
}
