/*
 * Models a JSON response, read with Gson's SerializedName mappings, that lists a user's applied
 * and enrolled courses along with numeric codes and a message. Each course object nests
 * recruitment partners and an application status, which pairs a list of timeline entries with a
 * set of color codes.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * Both course lists are nullable and have no default, so callers must treat a missing list as a
 * possible case.
 */
data class UserRecentActivityResponse(
    val appliedCourses: MutableList<AppliedCourseObject>?,
    val enrolledCourses: MutableList<AppliedCourseObject>?,
    val code: Int? = null,
    @SerializedName("custom_code")
    val customCode: Int? = null,
    val message: String? = null
) {
    /**
     * The Transient loading flag is skipped by Gson, so it holds only UI state that Compose
     * observes.
     */
    data class AppliedCourseObject(
        val programId: String? = null,
        val programNumber: String? = null,
        val batchNumber: String? = null,
        val programCode: String? = null,
        val programName: String? = null,
        val programType: String? = null,
        @SerializedName("Business_type")
        val businessType: String? = null,
        @SerializedName("PaymentOnDorreren")
        val paymentOnDorreRen: String? = null,
        val bannerImage: String? = null,
        val instiName: String? = null,
        val courseURL: String? = null,
        val webinarVideo: String? = null,
        @SerializedName("TAPURL")
        val tapURL: String? = null,
        val recruitmentPartners: List<RecruitmentPartnerObject>? = ArrayList(),
        val applicationStatus: ApplicationStatus? = null,
        val portalType: String? = null,
        val endDate: String? = null,
        val oneTimePayment: Boolean? = false,
        val isPlatform:Boolean?=false,
        @Transient
        val isLoading: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    )

    data class ColorCodes(
        var completed: String? = null,
        var failed: String? = null,
        var upcoming: String? = null,
        var inProgress: String? = null,
    )

    data class Timeline(
        var state: String? = null,
        var color: String? = null,
        var currentState: Boolean? = null
    )

    /**
     * Built from Kotlin, this starts with an empty timeline and an empty ColorCodes rather than
     * null.
     */
    data class ApplicationStatus(
        var timeline: ArrayList<Timeline> = arrayListOf(),
        var colorCodes: ColorCodes? = ColorCodes(),
    )

    data class RecruitmentPartnerObject(
        val name: String?,
        val logo: String?
    )
}
