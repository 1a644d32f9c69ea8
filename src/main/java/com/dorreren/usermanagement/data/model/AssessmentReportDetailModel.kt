/*
 * Joins an assessment report's callout statement and scores with recommended courses, grouped into
 * two lists of home-screen course types.
 */
package com.dorreren.usermanagement.data.model

import com.dorreren.usermanagement.data.model.response.AssessmentReportResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

data class AssessmentReportDetailModel(
    val calloutStatement: String,
    val recommendedCourses: RecommendedCourse,
    val scores: List<AssessmentReportResponse.Score>
) {
    /**
     * Either course list may be null, unlike the required scores list.
     */
    data class RecommendedCourse(
        val ecCourses: List<HomeScreenResponse.EarlyAndExecutiveEducationCourse>?,
        val dorreRenCourses: List<HomeScreenResponse.SPCourse>?
    )
}
