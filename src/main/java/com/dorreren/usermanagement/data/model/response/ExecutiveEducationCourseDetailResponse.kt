/*
 * Course detail response holding one ExecutiveEducationAttributes value as attributes.
 */
package com.dorreren.usermanagement.data.model.response

data class ExecutiveEducationCourseDetailResponse(
    val attributes: ExecutiveEducationAttributes
)
