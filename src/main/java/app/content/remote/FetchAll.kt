/*
 * Returns the static JSON API's getUljWidget result, untyped, through the owner.
 */
package app.content.remote

class FetchAll(private val owner: WishlistAuthRepository) {
    suspend operator fun invoke(): Any? = owner.staticJsonApi.getUljWidget()
}
