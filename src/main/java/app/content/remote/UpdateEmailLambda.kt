/*
 * Defers store.updateEmail for a fixed email payload; the suspend call returns Unit, so nothing
 * comes back.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.UpdateUserEmail

class UpdateEmailLambda(private val owner: WishlistAuthRepository, private val email: UpdateUserEmail) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.store.updateEmail(email)
    }
}
