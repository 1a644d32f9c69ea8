/*
 * Course detail response holding one EarlyCareerAttributes value as attributes.
 */
package com.dorreren.usermanagement.data.model.response

data class EarlyCareerCourseDetailResponse(
    val attributes: EarlyCareerAttributes
)
