/*
 * Carries one nullable list of strings, named billDeskCourses.
 */
package com.dorreren.usermanagement.data.model.response

data class BillDeskCourseResponse(
    val billDeskCourses: List<String>?
)
