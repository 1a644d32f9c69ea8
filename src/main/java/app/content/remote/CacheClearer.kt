/*
 * Clears the owner's cached state, wiping all preferences first and then the webinars held in
 * remote config.
 */
package app.content.remote

internal fun interface CacheClearer {
    suspend fun invoke()
}

internal class LegacyCacheClearer(
    private val owner: AuthRepository
) : CacheClearer {

    override suspend fun invoke() {
        owner.preferences.clearAll()
        owner.remoteConfig.clearWebinars()
    }
}
