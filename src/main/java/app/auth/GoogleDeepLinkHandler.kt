package app.auth

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The result callback the SocialLogin event carries (six nullable strings), as LoginViewModel
 * casts it.
 */
typealias AuthResultCallback = Function6<String?, String?, String?, String?, String?, String?, Unit>

/**
 * The Google sign-in block LoginViewModel launches for a SocialLogin event. No class in the tree
 * holds it (the private fetchGuid* functions are pieces of it), so its body is not here: it fails
 * loudly rather than pretending to sign in.
 */
class GoogleDeepLinkHandler(
    val context: Context,
    val viewModel: LoginViewModel,
    val callback: AuthResultCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NotImplementedError("Google sign-in from the login screen: its block exists under no name in the tree")
    }
}
