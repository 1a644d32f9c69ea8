/*
 * Gson data classes for a webinar detail payload, where the top-level "attributes" object holds
 * the webinar's fields. Gson maps most JSON keys to properties through @SerializedName, and maps
 * unannotated properties by their own names. Nested classes describe the banner, custom sections,
 * form flags and qualification criteria. No parsing or validation happens here, so dates and times
 * stay raw strings.
 */
package com.dorreren.usermanagement.data.model.response

import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.google.gson.annotations.SerializedName

data class WebinarDetailResponse(
    val attributes: WebinarDetailModel
) {

    data class WebinarDetailModel(
        @SerializedName("WebinarID") val webinarId:String?,
        @SerializedName("WebinarType") val webinarType:String?,
        @SerializedName("Title") val title: String?,
        @SerializedName("Date") val date: String?,
        @SerializedName("StartTime") val startTime: String?,
        @SerializedName("EndTime") val endTime: String?,
        @SerializedName("BusinessVertical") val businessVertical: String?,
        @SerializedName("BannerImg") val bannerImage: DataResponse<BannerImage>,
        @SerializedName("Speakers") val speakers: List<UpcomingWebinarModel.SpeakerModel>?,
        @SerializedName("WebinarContent") val webinarContent:String?,
        @SerializedName("CustomSection1") val customSection1: CustomSection?,
        @SerializedName("CustomSection2") val customSection2:CustomSection?,
        @SerializedName("ZoomAccountID") val zoomAccountId:String?,
        @SerializedName("ZoomLinkCreated") val zoomLinkCreated:String?,
        @SerializedName("WebinarFormField") val webinarFormField: WebinarFormField?,
        @SerializedName("QualCriteria")val qualificationCriteria: QualificationCriteria,
        val category: DataResponse<CategoryAttribute>?,
        @SerializedName("EarlyCareerCourse")val earlyCareerCourse: DataResponse<EarlyCareerCourseDetailResponse>,
        @SerializedName("ExecutiveEducationCourse")val executiveEducationCourse: DataResponse<ExecutiveEducationCourseDetailResponse>
    ){


       data class CategoryAttribute(
            val attributes: HomeScreenResponse.Category
        )

        /**
         * The image URL sits two levels down, so a reader goes through attributes.url, and the url
         * itself may be null.
         */
        data class BannerImage(
            val attributes: ImageAttributes)
        {
            data class ImageAttributes(val url: String?)
        }



        data class CustomSection(

            @SerializedName("Title") val title: String?,
            @SerializedName("Content") val content: String?

        )

        /**
         * These keys are matched by property name, so they are lowercase. A flag may be true,
         * false, or null when the key is absent.
         */
        data class WebinarFormField(
            val city: Boolean?,
            val experience: Boolean?,
            val age: Boolean?,
            val eligibilityCriteria: Boolean?,
            val gender: Boolean?

        )



        data class QualificationCriteria(
            @SerializedName("Education") val education: List<Education>,
            @SerializedName("AgeTitleOverride") val ageTitleOverride: String?
        ) {
            /**
             * "id" is matched by name, and Label and TitleOverride are renamed.
             */
            data class Education(
                val id: String,
                @SerializedName("Label") val label: String?,
                @SerializedName("TitleOverride") val titleOverride: String?
            )
        }
    }
}
