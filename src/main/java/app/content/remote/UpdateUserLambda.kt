/*
 * Defers store.updateUser for a fixed user payload; the suspend call returns Unit, so nothing
 * comes back.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.UpdateUser

class UpdateUserLambda(private val owner: WishlistAuthRepository, private val user: UpdateUser) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.store.updateUser(user)
    }
}
