/*
 * Describes one course as shown in search results, read from JSON by Gson, with a nested type for
 * recruitment partners. Most properties rely on matching JSON names; only the course ID and the
 * partner title use explicit keys. The wishlist flag is Compose state, so the UI can change it and
 * redraw.
 */
package com.dorreren.usermanagement.data.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.SerializedName
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * Only slug and isWishlisted are non-nullable. Partners arrive in two shapes: recruitmentPartners
 * as objects and recruitmentPartner as plain strings.
 */
data class CourseSearchModel(
    val title: String?,
    val bannerImg: String?,
    val courseType: String?,
    val institution: String?,
    val fees: String?,
    val discountedFees : Int?,
    val duration: String?,
    val applicationDeadLineDate: String?,
    val recruitmentPartners: List<RecruitmentPartnerModel>?,
    val recruitmentPartner: List<String>?,
    val expectedSalary: String?,
    @SerializedName("DorreRenCourseID") val dorreRenCourseID: String?,
    val slug: String,
    val category: List<HomeScreenResponse.Category>?,
    val admissionsClosed: Boolean?,
    val courseStatus: String?,
    val numberOfLessons : Int?,
    val isWishlisted: MutableState<Boolean> = mutableStateOf(false)



) {
    /**
     * Reads each partner object's "Title" JSON key into title.
     */
    data class RecruitmentPartnerModel(
        @SerializedName("Title") val title: String?
    )
}
