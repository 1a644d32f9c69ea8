package app.helpers

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

/**
 * The block the OTP sign-up runs off the main thread: the device's advertising id, which goes with
 * the new account (CreateUser.aaid); empty when none can be read.
 */
class InstallReferrerFetcher(private val context: Context) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull() ?: ""
}
