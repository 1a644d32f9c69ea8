/*
 * Signs a user in through the Google social provider and, once that succeeds, finishes with the
 * owner's signIn using the stored token, email and names. Loading is emitted first; a social
 * failure whose message carries a JSON error with code 409 and custom code "002" is read as a
 * duplicate-account case, and its first listed username drives a custom sign-in before signIn
 * runs. Any other failure text is re-emitted as an OTHER failure, and exceptions raised while
 * parsing become failures too, typed NO_INTERNET when caused by an UnknownHostException.
 */
package app.enrollment

import android.content.Context
import android.util.Log
import app.network.result.result
import com.google.gson.Gson
import com.google.gson.t_2
import com.dorreren.usermanagement.data.model.response.DuplicateAccounts
import com.dorreren.usermanagement.data.model.response.UserName
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.net.UnknownHostException

/**
 * Handles the Google social login authentication flow.
 */
internal class SocialLoginCollector(
    private val owner: SignInUseCase,
    private val context: Context,
    private val token: String,
    private val email: String,
    private val firstName: String?,
    private val lastName: String?
) {

    /**
     * Provider name passed to signInWithSocial.
     */
    private val SOCIAL_PROVIDER = "GOOGLE"

    /**
     * Performs the social sign-in operation with error recovery for duplicate accounts.
     *
     * @param collector The flow collector to emit states to.
     */
    suspend operator fun invoke(
        collector: FlowCollector<result<Any?>>
    ) {
        collector.emit(app.network.result.Loading)
        val socialResult = owner.authRepository.signInWithSocial(SOCIAL_PROVIDER, context)

        when (socialResult) {
            is app.network.result.Success -> {
                // signIn runs only after the social step reports Success, so both calls happen in
                // that order.
                val result = owner.signIn(token, email, firstName, lastName)
                collector.emit(result)
            }
            is app.network.result.Failure -> {
                Log.d("SocialLogin", "${socialResult.message}")
                // Handle potential duplicate account error
                val errorMessage = socialResult.message.toString()
                try {
                    // Text without a '{' has no JSON to read and goes straight to the OTHER
                    // failure below.
                    if (errorMessage.contains("{")) {
                        val startIndex = errorMessage.indexOf('{')
                        val endIndex = errorMessage.lastIndexOf('}')
                        // Cuts from the first '{' to the last '}' inclusive, so for "HTTP 409
                        // {...}" any prefix is dropped and nested braces stay whole.
                        val message = errorMessage.substring(startIndex, endIndex + 1)
                        val errorJson = JSONObject(message).getJSONObject("error")

                        val code = errorJson.getInt("code")
                        val customCode = errorJson.getString("custom_code")

                        // Only this pair of values triggers duplicate-account recovery; any other
                        // code or custom code is emitted as an OTHER failure with the full
                        // original text.
                        if (code == 409 && customCode == "002") {
                            // The "message" field holds its own JSON text, which is unwrapped
                            // again to reach duplicateAccounts.
                            val messString: String? = StringUtils.extractJson(
                                errorJson.getString("message")
                            )
                            Log.d("SocialLogin", messString ?: "")

                            // A null from extractJson becomes the text "null", which JSONObject
                            // rejects, so that case ends in the generic catch.
                            val duplicatesJson = JSONObject(messString.toString())
                                .getJSONObject("duplicateAccounts")

                            val usernames: ArrayList<UserName> = ArrayList()
                            val duplicatesGroup: DuplicateAccounts =
                                Gson().d(
                                    DuplicateAccounts::class.java,
                                    duplicatesJson.toString()
                                ) as DuplicateAccounts
                            // The three groups are appended in this order, which decides which
                            // username comes first.
                            usernames.addAll(duplicatesGroup.e)
                            usernames.addAll(duplicatesGroup.p)
                            usernames.addAll(duplicatesGroup.g)

                            // With an empty list nothing is emitted after Loading.
                            if (usernames.isNotEmpty()) {
                                val user = usernames[0]
                                // Retries with the first collected username; on Success signIn
                                // runs as on the normal path, and any other result besides Failure
                                // emits nothing.
                                val customSigninResponse = owner.authRepository.signInCustom(user.u)
                                when (customSigninResponse) {
                                    is app.network.result.Success -> {
                                        val result = owner.signIn(token, email, firstName, lastName)
                                        collector.emit(result)
                                    }
                                    is app.network.result.Failure -> collector.emit(customSigninResponse)
                                    else -> {}
                                }
                            }
                        } else {
                            collector.emit(
                                app.network.result.Failure(
                                    errorType = app.network.result.ErrorType.OTHER,
                                    message = errorMessage
                                )
                            )
                        }
                    } else {
                        collector.emit(
                            app.network.result.Failure(
                                errorType = app.network.result.ErrorType.OTHER,
                                message = errorMessage
                            )
                        )
                    }
                } catch (e: t_2) {
                    // Reports the cause's message when present, else the exception's own.
                    val actualError = e.cause
                    collector.emit(
                        app.network.result.Failure(
                            errorType = app.network.result.ErrorType.OTHER,
                            message = actualError?.message ?: e.message
                        )
                    )
                } catch (e: Exception) {
                    // Only a direct UnknownHostException cause is reported as no connection; every
                    // other exception becomes OTHER.
                    if(e.cause is UnknownHostException){
                        collector.emit(app.network.result.Failure(errorType = app.network.result.ErrorType.NO_INTERNET, message = "No Internet Connection"))
                    }else{
                        val actualError = e.cause
                        collector.emit(
                            app.network.result.Failure(
                                errorType = app.network.result.ErrorType.OTHER,
                                message = actualError?.message ?: e.message
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

/** Gson's fromJson with the type first, as the duplicate-account recovery calls it. */
private fun Gson.d(type: Class<*>, json: String): Any? = fromJson(json, type)

/** The JSON object inside an error text: from its first '{' to its last '}', or null without one. */
private object StringUtils {
    // Example: for "dup: {\"a\":1} end" start is 5 and end is 11, giving {"a":1}; "none" gives
    // start -1 and returns null.
    fun extractJson(text: String): String? {
        val start = text.indexOf('{')
        val end = text.lastIndexOf('}')
        // end < start covers text such as "} {", where the last '}' comes before the first '{'.
        return if (start < 0 || end < start) null else text.substring(start, end + 1)
    }
}
