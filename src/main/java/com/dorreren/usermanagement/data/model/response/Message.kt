/*
 * Gson fills the first three fields from capitalized JSON keys; the two creation flags match by
 * their Kotlin names and stay strings.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("AccountId")
    var accountId: String?=null,
    @SerializedName("OpportunityId")
    var opportunityId: String?=null,
    @SerializedName("StageName")
    var stageName: String?=null,
    var isAccountCreated: String?=null,
    var isOpportunityCreated: String?=null
)
