// Stand-in for Salesforce Marketing Cloud's SFMCSdk (not served): the SDK is always "ready" at
// once and its push module has no profile id, so nothing is sent anywhere.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor() {
    /** The SDK's contact identity: the profile id the app sets is kept here. */
    class Identity {
        @Volatile var profileId: String? = null
            private set

        fun setProfileId(id: String?) {
            profileId = id
        }
    }

    val identity = Identity()

    /** Hands the push module to [listener]. */
    fun mp(listener: PushModuleReadyListener) = listener.ready(PushModuleInterface())

    companion object {
        val instance = SFMCSdk()

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) = listener.ready(instance)

        /** Events tracked so far (nothing is sent anywhere). */
        val trackedEvents: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())

        @JvmStatic
        fun track(vararg events: Any) {
            trackedEvents.addAll(events)
        }
    }
}
