/*
 * Gson-mapped reply to a counselling enrollment request. The top-level keys match the property
 * names, while Message maps capitalised keys. Every field is nullable, and message starts as an
 * empty Message.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class CounsellingEnrollmentResponse(
    var status: String? = null,
    var message: Message? = Message(),
    var opportunityId: String? = null
) {

    /**
     * The account and opportunity details sit here, with their own OpportunityId beside the
     * top-level one. The isAccountCreated and isOpportunityCreated keys match their property
     * names.
     */
    data class Message(
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("AccountId")
        var accountId: String? = null,
        @SerializedName("OpportunityId")
        var opportunityId: String? = null,
        @SerializedName("StageName")
        var stageName: String? = null,
        var isAccountCreated: String? = null,
        var isOpportunityCreated: String? = null,
        @SerializedName("Type")
        var type: String? = null
    )
}
