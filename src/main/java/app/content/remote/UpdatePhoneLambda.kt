/*
 * Defers store.updatePhone for a fixed phone payload; the suspend call returns Unit, so nothing
 * comes back.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.UpdateUserPhone

class UpdatePhoneLambda(private val owner: WishlistAuthRepository, private val phone: UpdateUserPhone) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.store.updatePhone(phone)
    }
}
