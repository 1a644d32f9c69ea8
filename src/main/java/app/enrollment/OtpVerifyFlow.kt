/*
 * Verifies a sign-up code and, once it is confirmed, drives account creation, sending each outcome
 * to a producer channel. After confirmation it builds a request flow from the apiService, runs the
 * session gate, then hands each emitted login result to a UserCreateFlow.
 */
package app.enrollment

import android.text.TextUtils
import android.util.Log
import di.ServiceHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class OtpVerifyFlow(
    private val owner: String,
    private val campaign: String?,
    private val holder: ServiceHolder,
    private val otp: String,
    private val countryPrefix: String,
    private val input: String,
    private val fullNameArg: String?,
    private val source: String,
    private val medium: String?,
    private val extra: String?
) {
    suspend fun emitTo(emitter: ProducerScope<ApiResult<*>>) {
        emitter.send(Loading)
        Log.d("UtmInfo", "Owner - $owner")
        Log.d("UtmInfo", "Campaign - $campaign")
        // Codes shorter than six characters, including an empty one, fail here before any
        // repository call.
        val ver = if (otp.isEmpty() || otp.length < 6)
            Failure(ErrorType.OTHER, message = "Enter a valid OTP")
        else Success(null, true)

        if (ver is Failure) {
            emitter.send(ver)
            return
        }

        // The prefix is skipped when it holds the text "null"
        val phone = if (countryPrefix != "null") countryPrefix + input
        else input

        val result:ApiResult<*>  = holder.authRepository.confirmSignUp(phone, otp)

        // Digits-only input counts as a phone number and anything else as an email, so exactly one
        // of these two fields is non-null.
        val emailField = if (!TextUtils.isDigitsOnly(input)) input else null
        val phoneField = if (TextUtils.isDigitsOnly(input)) input else null

        // Results that are neither Success nor Failure send nothing.
        when (result) {
            is Success -> {
                val phoneNo = if (countryPrefix != "null") countryPrefix + input
                else input
                val password = holder.apiService.buildRequest(
                    phoneNo, fullNameArg, source, owner, campaign, medium
                )
                // Depending on the gate's kind, this signs out an existing session or saves a
                // false flag.
                holder.sessionGate.checkSignedIn()

                val next = UserCreateFlow(
                    fullName = medium, holder = holder, email = emailField, campaign = campaign,
                    phone = phoneField, subPath = owner, baseUrl = source, emitter = emitter,
                    resultToEmit = result, region = extra, dialCode = countryPrefix
                )

                // collectLatest cancels an unfinished process call when a newer login result
                // arrives.
                password.collectLatest { next.process(it) }


            }

            is Failure -> {
                emitter.send(result)
            }
            else -> {}
        }
    }
}
