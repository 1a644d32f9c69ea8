package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * Every field is nullable with a default, so an empty instance builds; message defaults to an
 * empty Message, not null.
 */
data class CounsellingEnrollmentResponse(
    var status: String? = null,
    var message: Message? = Message(),
    var opportunityId: String? = null
) {

    data class Message(
        @b_2("message")
        var message: String? = null,
        @b_2("AccountId")
        var accountId: String? = null,
        @b_2("OpportunityId")
        var opportunityId: String? = null,
        @b_2("StageName")
        var stageName: String? = null,
        var isAccountCreated: String? = null,
        var isOpportunityCreated: String? = null,
        @b_2("Type")
        var type: String? = null
    )
}
