package com.dorreren.usermanagement.data.model.response

import json.JsonFieldName

/**
 * Every field defaults to null; both created flags are strings, not booleans.
 */
data class Message(
    @JsonFieldName("AccountId")
    var accountId: String?=null,
    @JsonFieldName("OpportunityId")
    var opportunityId: String?=null,
    @JsonFieldName("StageName")
    var stageName: String?=null,
    var isAccountCreated: String?=null,
    var isOpportunityCreated: String?=null
)
