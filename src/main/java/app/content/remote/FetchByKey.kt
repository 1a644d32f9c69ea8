/*
 * Fetches a user record by key through the wishlist auth repository's user API.
 */
package app.content.remote

private suspend fun fetchByKey(service: WishlistAuthRepository, key: String): Any? =
    service.userApi.getUser(key)
