/*
 * Wraps the attributes of a self-paced course detail payload.
 */
package com.dorreren.usermanagement.data.model.response

data class SelfPacedCourseDetailResponse(val attributes : SelfPacedCourseDetailAttributes)
