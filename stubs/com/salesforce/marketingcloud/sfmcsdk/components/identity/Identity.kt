// Stand-in for Salesforce Marketing Cloud's Identity component (not served): keeps the profile id
// it is given; nothing is sent anywhere.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

class Identity {
    @Volatile
    var profileId: String? = null
        private set

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }
}
