/*
 * Holds what a self-paced course detail screen shows. Every field except courseModules and
 * isWishlisted is nullable, so readers must handle missing values, and highlights and modules
 * reuse the response attribute types as they are.
 */
package com.dorreren.usermanagement.data.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dorreren.usermanagement.data.model.response.EarlyCareerAttributes
import com.dorreren.usermanagement.data.model.response.ExecutiveEducationAttributes

/**
 * isWishlisted is a Compose MutableState, so composables reading it recompose when it is toggled;
 * copy() hands the same state object to the new instance unless another is passed.
 */
data class SelfPacedCourseDetailModel(
    val title: String?,
    val shortDescription: String?,
    val noOfLessons: Int?,
    val rating: Float?,
    val fees: String?,
    val discountedFees: Int?,
    val duration: Int?,
    val durationPeriod: String?,
    val overview:String?,
    val bannerImage: String?,
    val dorreRenCourseID: String?,
    val courseStatus: String?,
    val highlights: List<EarlyCareerAttributes.HighlightResponseModel>?,
    val courseModules: List<ExecutiveEducationAttributes.ContentResponseModel>,

    val instructors: List<InstructorModel>?,
    val successStoriesDescription: List<SuccessStoryModel>?,
    val successStoriesVideo: List<SuccessStoryModel>?,
    val isWishlisted: MutableState<Boolean> = mutableStateOf(false)

) {

    /**
     * All three fields are optional, so an instructor entry may lack any of them.
     */
    data class InstructorModel(
        val name: String?,
        val image: String?,
        val description: String?
    )
}
