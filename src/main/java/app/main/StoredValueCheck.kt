package app.main

import app.content.remote.AuthRepository
import app.auth.StoredTokenLoader
import com.dorreren.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the stored token and clears the session when [MainActivity.isTokenExpired] holds for it.
 */
class StoredValueCheck(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivity builds it in (the continuation is the launch's, unused here). */
    constructor(activity: MainActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = activity
        val repository = activity.mainViewModel.authRepository as AuthRepository
        // Only a non-empty token that isTokenExpired reports as expired is cleared.
        // pendingLoginCheck is set false first, so MainContent doesn't call onTokenMissing for
        // this clear.
        val storedToken = withContext(Dispatchers.IO, StoredTokenLoader(repository)) as String?
        if (storedToken != null && storedToken != "" && MainActivity.isTokenExpired(activity, storedToken)) {
            activity.mainViewModel.pendingLoginCheck.value = false
            activity.mainViewModel.clear()
        }
    }
}
