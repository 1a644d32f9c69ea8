/*
 * Holds the industry names returned for webinar registration details.
 */
package com.dorreren.usermanagement.data.model.response

data class WebinarRegistrationDetailsResponse(
    val industries: List<String>
)
