package Cb

import android.content.Context
import app.helpers.InstallReferrerFetcher
import kotlin.coroutines.Continuation

/**
 * R8's name for the lookup the start hands to Branch as its identity (IdentitySyncCoroutine): the
 * device's advertising id, app.helpers.InstallReferrerFetcher (the continuation is the launch's, unused).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AdvertisingIdLookup(context: Context, continuation: Continuation<*>?): InstallReferrerFetcher = InstallReferrerFetcher(context)
