/*
 * Request body carrying a single feedback string under key feedback.
 */
package com.dorreren.usermanagement.data.model

data class FeedbackRequest(
    val feedback : String
)
