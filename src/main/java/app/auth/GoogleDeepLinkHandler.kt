package app.auth

import android.content.Context
import android.net.Uri
import app.enrollment.SocialLoginResultOnboarding
import app.network.result.ApiResult
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import user.session.SessionKeys

/**
 * The result callback the SocialLogin event carries (six nullable strings), as LoginViewModel
 * casts it: (success "true"/"false", user sub, onboarding status "true"/"false", email, error
 * message, error type).
 */
typealias AuthResultCallback = Function6<String?, String?, String?, String?, String?, String?, Unit>

/**
 * The Google sign-in the login screen's SocialLogin event launches. The stored deep link's
 * utm_source, owner and utm_campaign go with the sign-in (they mark a newly created account). On
 * success both GUID requests run concurrently, then the callback gets the result; on failure it
 * gets the message and error type.
 */
class GoogleDeepLinkHandler(
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val onComplete: AuthResultCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deeplink = SessionKeys.sessionCodec.read(SessionKeys.deeplinkKey, context, null) as String?
        val link = deeplink?.let { Uri.parse(it) }
        val source = link?.getQueryParameter("utm_source")
        val owner = link?.getQueryParameter("owner")
        val campaign = link?.getQueryParameter("utm_campaign")

        viewModel.userExistUseCase.socialSignIn(context, source.orEmpty(), owner.orEmpty(), campaign, null)
            .collect { result ->
                when (result) {
                    is ApiResult.Loading -> viewModel.setLoading(true)
                    is ApiResult.Success<*> -> {
                        // If either GUID request throws, awaitAll rethrows and the callback is not
                        // called.
                        awaitAll(
                            scope.async { fetchGuidByClient(viewModel, result) },
                            scope.async { fetchGuidWithHandler(viewModel, result) },
                        )
                        val login = result.data as SocialLoginResultOnboarding
                        val session = (login.authSession as ApiResult.Success<*>).data as AWSCognitoAuthSession
                        viewModel.setLoading(false)
                        onComplete(
                            "true", session.userSubResult.value, login.onboardingStatus.toString(),
                            login.email, null, null
                        )
                    }
                    is ApiResult.Failure -> {
                        viewModel.setLoading(false)
                        onComplete("false", null, null, null, result.message, result.errorType.name)
                    }
                }
            }
    }
}
