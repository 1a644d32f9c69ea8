/*
 * Returns store.getSfAccount for the captured key, passing its result through unchanged.
 */
package app.content.remote

internal class ContentQueryLambda(
    private val `$this`: WishlistAuthRepository,
    private val `$key`: String
) {
    suspend operator fun invoke(): Any = `$this`.store.getSfAccount(`$key`)
}
