/*
 * Finishes a successful login: it runs the two user-sub lookups concurrently, starts collectors
 * for the sign-in and sign-up use cases, loads the profile, reports through onComplete, and only
 * then marks the UI state as logged in and no longer loading.
 */
package app.auth

import app.content.remote.WishlistAuthRepository
import app.enrollment.LoginResult
import app.network.result.ApiResult
import app.ui.observe
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.loadSession(
    session: AuthViewModel,
    resource: ApiResult<*>,
    onComplete: (Boolean, Any?, Boolean?, String?, Any?, Any?) -> Unit,
) {
    val deferred1 = async {
        fetchGuidByUserSub(session, resource)
    }
    val deferred2 = async {
        fetchGuidBySession(session, resource)
    }
    // If either lookup throws, for example on a non-success resource, awaitAll rethrows and
    // nothing below runs, so onComplete is not called.
    awaitAll(deferred1, deferred2)

    val scope = this
    // Collectors run in the calling scope and are cancelled together with it.
    session.signInUseCase.observe().onEach { }.launchIn(scope)
    session.signUpUseCase.observe().onEach { }.launchIn(scope)

    val code = true

    val loginResult = (resource as ApiResult.Success<*>).data as LoginResult
    val authSession = loginResult.authSession as ApiResult.Success<*>
    val cognitoSession = authSession.data as AWSCognitoAuthSession
    val userSub = cognitoSession.userSubResult.value

    val isNewUser = loginResult.onboardingStatus
    val token = loginResult.destination
    val logoutListener = null

    // Throws ClassCastException when userRepository is not a WishlistAuthRepository.
    val wishlistAuthRepository = session.userRepository as WishlistAuthRepository
    val userEntity = wishlistAuthRepository.loadProfile()

    // Arguments in order: always true, the user sub (may be null), onboardingStatus, destination,
    // null, and the loaded profile.
    onComplete(code, userSub, isNewUser, token, logoutListener, userEntity)

    val state = session._uiState
    // The read and compareAndSet are retried until no other write happened in between, so
    // concurrent changes to other fields are kept.
    while (true) {
        val old = state.value
        val next = old.copy(isLoading = false, isLoggedIn = true)
        if (state.compareAndSet(old, next)) break
    }
}
