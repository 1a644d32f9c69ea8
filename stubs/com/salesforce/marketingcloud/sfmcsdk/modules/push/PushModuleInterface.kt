// Stand-in for Salesforce Marketing Cloud's PushModuleInterface (not served): no registered
// profile, so profileId is null.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

class PushModuleInterface {
    class ModuleIdentity(val profileId: String?)

    val moduleIdentity = ModuleIdentity(null)
}
