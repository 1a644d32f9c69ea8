/*
 * Returns store.getEntitlements for the captured key without further processing.
 */
package app.content.remote

internal class SearchLambda(
    private val `$this`: WishlistAuthRepository,
    private val `$key`: String
) {
    suspend operator fun invoke(): Any = `$this`.store.getEntitlements(`$key`)
}
