package app.webinar.ui

/** Receives the wishlist sync results started when the detail screen pauses; the screen shows none of them. */
class WishlistSyncCollector {
    suspend fun collect(result: Any?) {}
}
