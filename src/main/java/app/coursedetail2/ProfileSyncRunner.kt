/*
 * Loads two strings from the user repository. Then, inside `O_2.t` with `Dispatchers.IO`, it
 * builds a `FormState` from them and the constructor values and calls `track`.
 */
package app.coursedetail2

import app.content.remote.WishlistAuthRepository
import tc.O_2
import kotlinx.coroutines.Dispatchers

class ProfileSyncRunner(
    private val viewModel: CheckoutViewModel,
    private val name: String,
    private val email: String,
    private val phone: String,
    private val country: String,
    private val code: String,
    private val iso: String,
    private val secondToken: String,
    private val userId: String,
    private val source: String
) {
    suspend fun run() {
        // Both loads need `userRepository` to be a `WishlistAuthRepository`; any other type throws
        // on the cast.
        val firstToken = (viewModel.userRepository as WishlistAuthRepository).loadPrograms() as String?
        val session = (viewModel.userRepository as WishlistAuthRepository).loadSession() as String?
        O_2.t(Dispatchers.IO) {
            // Arguments bind by position, so `firstToken` goes second and `session` goes eighth.
            FormState(viewModel, firstToken, name, email, phone, country, code, session, iso, secondToken, userId, source).track()
        }
    }
}
