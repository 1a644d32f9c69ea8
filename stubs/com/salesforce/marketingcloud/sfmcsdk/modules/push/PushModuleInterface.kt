// Stand-in for Salesforce Marketing Cloud's PushModuleInterface (not served): no registered
// profile, so profileId is null; its push message manager keeps the push switch and token locally.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

class PushModuleInterface {
    class ModuleIdentity(val profileId: String?)

    /** Stand-in for the SDK's PushMessageManager. */
    class PushMessageManager {
        var isPushEnabled = false
            private set
        var pushToken: String? = null
            private set

        fun enablePush() {
            isPushEnabled = true
        }

        fun setPushToken(token: String) {
            pushToken = token
        }
    }

    val moduleIdentity = ModuleIdentity(null)

    fun getPushMessageManager(): PushMessageManager = pushMessageManager

    companion object {
        private val pushMessageManager = PushMessageManager()
    }
}
