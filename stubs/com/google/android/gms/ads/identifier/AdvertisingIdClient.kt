// Stand-in for Google Play services' AdvertisingIdClient (not served): no advertising id service
// here, so the id is the zeroed one Android gives when the user has opted out of ad tracking.
package com.google.android.gms.ads.identifier

import android.content.Context

object AdvertisingIdClient {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info = Info("00000000-0000-0000-0000-000000000000", true)
}
