/*
 * Declares the suspend calls of the user repository: loads, wishlist writes and lookups, name
 * updates and attribute codes. Each one must be called from a coroutine or from another suspend
 * function.
 */
package domain

import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity

/**
 * The user repository: profile, session, wishlist and attribute checks (implemented by
 * app.content.remote.WishlistAuthRepository).
 */
interface UserRepository {
    suspend fun addToWishlist(entity: WishlistEntity)
    /**
     * Only this call, resendConfirmationCode and confirmUserAttribute wrap their outcome in
     * ApiResult; the rest return a bare value or nothing.
     */
    suspend fun loadProfile(): ApiResult<Any>
    suspend fun loadSession(): String?
    suspend fun loadPrograms(): String?
    suspend fun loadWishlistStatus(): String?
    suspend fun isInWishlist(programNumber: String, type: String): Boolean
    suspend fun updateUserAttributes(name: String)
    suspend fun syncUserAfterSignIn(token: String)
    suspend fun applyWishlistAction(entity: WishlistEntity, syncAction: WishlistAction)
    suspend fun resendConfirmationCode(type: String): ApiResult<Any>
    suspend fun confirmUserAttribute(type: String, code: String): ApiResult<Any>
}
