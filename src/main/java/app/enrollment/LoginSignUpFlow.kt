/*
 * Runs as the body of a flow that signs a user in and reports one outcome. It first emits Loading,
 * then checks the username and password locally. It then calls the auth repository in a fixed
 * order: sign in, fetch the session, save the tokens, read the user attributes. The attributes are
 * read first because they decide whether an account must be created before success is reported.
 * Every Failure from a repository call is emitted unchanged and ends the work.
 */
package app.enrollment

import android.util.Log
import app.json.gson.ComposeHelpers
import app.helpers2.ApiService
import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSignInResult
import com.dorreren.usermanagement.data.model.CreateUser
import com.dorreren.usermanagement.data.model.UserConsent
import com.dorreren.usermanagement.data.model.UserCreate
import com.dorreren.usermanagement.data.model.UserCreateEmail
import com.dorreren.usermanagement.data.model.UserCreateEmailCampaign
import com.dorreren.usermanagement.data.model.UserCreatePhone
import com.dorreren.usermanagement.data.model.UserCreatePhoneCampaign
import kotlinx.coroutines.flow.FlowCollector
import repository.AuthRepository
import repository.PreferencesRepository

/**
 * `awsEnvVariable` always forms the start of the affiliate value sent on account creation.
 */
internal class LoginSignUpFlow(
    private val dependencies: ApiService,
    private val username: String,
    private val password: String,
    private val campaignCode: String?,
    private val referralCode: String?,
    private val affiliatePartnerCode: String?,
    private val awsEnvVariable: String
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {
    /**
     * After Loading, at most one more value is emitted. A repository result that is neither
     * Success nor Failure leaves Loading as the last emission.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading)
        // "ab" fails for length and "jo hn" fails for its space. A password passes only with 8 to
        // 32 characters, so 7 or 33 characters are rejected.
        if (username.isEmpty() || username.contains(
                " " ) || username.length < 3 ) {
            collector.emit(Failure(ErrorType.OTHER, message = "Username should 3 character long and should not contain space"))
        } else if (password.isEmpty() || password.length < 8) {
            collector.emit(Failure(ErrorType.OTHER, message = "Password should be 8 characters long"))
        } else if (password.length > 32) {
            collector.emit(Failure(ErrorType.OTHER, message = "Password should not be 32 characters long"))
        } else {
            val loginResult = (dependencies.repository as AuthRepository).signIn( username, password)

            if (loginResult is Success) {
                Log.d("Login", "===== LoginSuccessCase ${loginResult.data}")

                // The session is read only after a successful sign-in, and its tokens come from
                // that session.
                val sessionResult = (dependencies.repository as AuthRepository).fetchAuthSession()
                if (sessionResult is Success) {
                    val session = sessionResult.data
                    // The cast assumes a Cognito session. Any token may be null, and saveTokens
                    // receives the nulls as they are.
                    val tokens = (session as AWSCognitoAuthSession).userPoolTokensResult.value
                    val accessToken = tokens?.accessToken
                    val refreshToken = (session.userPoolTokensResult.value)?.refreshToken
                    val idToken = (session.userPoolTokensResult.value)?.idToken
                    val sub = session.userSubResult.value

                    (dependencies.repository as AuthRepository).saveTokens(accessToken, refreshToken, idToken,sub)
                    // The id token is copied to preferences only when present, in addition to the
                    // repository save above.
                    if (idToken != null) {
                        (dependencies.preferences as PreferencesRepository).saveIdToken(idToken)
                    }

                    val result = (dependencies.repository as AuthRepository).fetchUserAttributes()
                    var sfAccountId: String? = null
                    var phoneNumber: String? = null
                    var email: String? = null
                    // Onboarding defaults to done. The attribute marks it done only when it is
                    // exactly "True", so "true" or "False" gives false. If reading the attributes
                    // fails, the defaults stay and `sfAccountId` stays null, which leads to
                    // account creation.
                    var onBoardingStatus = true
                    if (result is Success) {
                        for (attribute in result.data as Iterable<AuthUserAttribute>) {
                            when (attribute.key.keyString) {
                                "custom:SF_Account_ID" -> sfAccountId = attribute.value
                                "phone_number" -> phoneNumber = attribute.value
                                "email" -> email = attribute.value
                                "custom:on_boarding_status" -> onBoardingStatus =
                                    attribute.value == "True"
                            }
                        }
                    }
                    // Without a linked account id the account is created before reporting success
                    if (sfAccountId == null || sfAccountId == "NULL") {
                        // A phone number is parsed only when the attribute exists. Without one,
                        // every phone field below is null.
                        val phoneAttributes = phoneNumber?.let { ComposeHelpers.parsePhoneNumber(it) }

                        // An email takes precedence over a phone number. A campaign code selects
                        // the campaign variant, and the referral code is sent as pinCode in every
                        // variant.
                        val accountModel: UserCreate = if (email != null) {
                            if (campaignCode != null) {
                                UserCreateEmailCampaign(
                                    email = email,
                                    pinCode = referralCode,
                                    utmCampaign = campaignCode
                                )
                            } else {
                                UserCreateEmail(
                                    email = email,
                                    pinCode = referralCode
                                )
                            }
                        } else {
                            if (campaignCode != null) {
                                // The country calling code is sent without its plus sign, so "+44"
                                // becomes "44". It and the short country code are null when no
                                // number was parsed.
                                UserCreatePhoneCampaign(
                                    phoneAttributes?.phoneNumber,
                                    if (phoneAttributes?.phoneNumber != null) phoneAttributes.countryPhoneCode.replace("+",
                                        "") else null,
                                    if (phoneAttributes?.phoneNumber != null) phoneAttributes.countryShortCode else null,
                                    referralCode,
                                    campaignCode
                                )
                            } else {
                                UserCreatePhone(
                                    phoneAttributes?.phoneNumber,
                                    if (phoneAttributes?.phoneNumber != null) phoneAttributes.countryPhoneCode.replace("+",
                                        "") else null,
                                    if (phoneAttributes?.phoneNumber != null) phoneAttributes.countryShortCode else null,
                                    referralCode
                                )
                            }
                        }

                        // Both consent flags are always sent as accepted.
                        val accountConsent =
                            UserConsent(pp = true, tnc = true)
                        // With environment "env" and partner "p1" the value is "env/p1". With no
                        // partner code it is just "env".
                        val affiliatePartnerCodeNew =
                            if (affiliatePartnerCode == null) awsEnvVariable
                            else "$awsEnvVariable/$affiliatePartnerCode"
                        val param = CreateUser(sub, accountModel, accountConsent, affiliatePartnerCodeNew)
                        val createUser = (dependencies.repository as AuthRepository).createUser(param)
                        if (createUser is Success) {
                           // The reported destination is where the sign-in's next step delivers
                           // its code, and it may be null.
                           val destination = (loginResult.data as AuthSignInResult).nextStep.codeDeliveryDetails?.destination
                            collector.emit(Success(null, LoginResult(sessionResult, onBoardingStatus, destination)))
                        } else if (createUser is Failure) {
                            collector.emit(createUser)
                        }
                    } else {
                        // An already linked account gets the same LoginResult as a newly created
                        // one, without calling createUser.
                        val destination = (loginResult.data as AuthSignInResult).nextStep.codeDeliveryDetails?.destination
                        collector.emit(Success(null, LoginResult(sessionResult, onBoardingStatus, destination)))
                    }
                } else if (sessionResult is Failure) {
                    collector.emit(sessionResult)
                }
            } else if (loginResult is Failure) {
                Log.d("Failure", "===== LoginFailureCase ${loginResult.message}")
                collector.emit(loginResult)
            }
        }
    }
}
