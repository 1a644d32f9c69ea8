/*
 * Mirrors `ProfileSyncRunner` for an `AddressViewModel`. It loads two strings from the repository,
 * then calls `EnrolNowTracker.track` inside `O_2.t` with `Dispatchers.IO`.
 */
package app.coursedetail2

import app.content.remote.WishlistAuthRepository
import tc.O_2
import kotlinx.coroutines.Dispatchers

class ProfileSyncRunnerAlt(
    private val viewModel: AddressViewModel,
    private val name: String,
    private val email: String,
    private val phone: String,
    private val country: String,
    private val code: String,
    private val iso: String,
    private val secondToken: String,
    private val userId: String
) {
    suspend fun run() {
        val firstToken = (viewModel.userRepository as WishlistAuthRepository).loadPrograms() as String?
        val session = (viewModel.userRepository as WishlistAuthRepository).loadSession() as String?
        O_2.t(Dispatchers.IO) {
            // The eleven arguments bind to `EnrolNowTracker`'s constructor purely by position,
            // with `firstToken` second and `session` seventh.
            EnrolNowTracker(viewModel, firstToken, name, email, phone, country, session, code, iso, secondToken, userId).track()
        }
    }
}
