package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field reads the capitalised JSON key named in its SerializedName. No parameter has a
 * default, so Gson builds this class without calling a constructor. Non-null fields such as
 * dorreRenCourseID can therefore still hold null. Fees is text, while DiscountedFees is an Int.
 */
data class SelfPacedCourseDetailAttributes(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("ShortDescription")
    val shortDescription: String?,
    @SerializedName("NumberOfLessons")
    val noOfLessons: Int?,
    @SerializedName("Rating")
    val rating: Float?,
    @SerializedName("Fees")
    val fees: String?,
    @SerializedName("DiscountedFees")
    val discountedFees: Int?,
    @SerializedName("Duration")
    val duration: Int?,
    @SerializedName("DurationPeriod")
    val durationPeriod: String?,
    @SerializedName("Overview")
    val overview: String?,
    @SerializedName("BannerImg")
    val bannerImage: DataResponse<Attributes<ImageAttributes>>?,
    @SerializedName("DorreRenCourseID")
    val dorreRenCourseID: String,
    @SerializedName("CourseStatus")
    val courseStatus: String?,
    @SerializedName("Highlights")
    val highlights: List<EarlyCareerAttributes.HighlightResponseModel>,
    @SerializedName("CourseModules")
    val courseModules: List<ExecutiveEducationAttributes.ContentResponseModel>,
    @SerializedName("SuccessStories")
    val successStories: DataResponse<List<Attributes<SuccessStoriesAttribute>>>?,
    @SerializedName("Instructor")
    val instructor: List<InstructorResponseModel>?,
)
