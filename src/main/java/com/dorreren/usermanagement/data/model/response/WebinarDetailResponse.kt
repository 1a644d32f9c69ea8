package com.dorreren.usermanagement.data.model.response

import com.dorreren.usermanagement.data.model.UpcomingWebinarModel

data class WebinarDetailResponse(
    val attributes: WebinarDetailModel
) {

    /**
     * Only bannerImage, qualificationCriteria and the two course wrappers are declared non-null;
     * every other field may be null and callers must check it. category is the one field here with
     * no key annotation.
     */
    data class WebinarDetailModel(
        @M9.b_2("WebinarID") val webinarId:String?,
        @M9.b_2("WebinarType") val webinarType:String?,
        @M9.b_2("Title") val title: String?,
        @M9.b_2("Date") val date: String?,
        @M9.b_2("StartTime") val startTime: String?,
        @M9.b_2("EndTime") val endTime: String?,
        @M9.b_2("BusinessVertical") val businessVertical: String?,
        @M9.b_2("BannerImg") val bannerImage: DataResponse<BannerImage>,
        @M9.b_2("Speakers") val speakers: List<UpcomingWebinarModel.SpeakerModel>?,
        @M9.b_2("WebinarContent") val webinarContent:String?,
        @M9.b_2("CustomSection1") val customSection1: CustomSection?,
        @M9.b_2("CustomSection2") val customSection2:CustomSection?,
        @M9.b_2("ZoomAccountID") val zoomAccountId:String?,
        @M9.b_2("ZoomLinkCreated") val zoomLinkCreated:String?,
        @M9.b_2("WebinarFormField") val webinarFormField: WebinarFormField?,
        @M9.b_2("QualCriteria")val qualificationCriteria: QualificationCriteria,
        val category: DataResponse<CategoryAttribute>?,
        @M9.b_2("EarlyCareerCourse")val earlyCareerCourse: DataResponse<EarlyCareerCourseDetailResponse>,
        @M9.b_2("ExecutiveEducationCourse")val executiveEducationCourse: DataResponse<ExecutiveEducationCourseDetailResponse>
    ){


       data class CategoryAttribute(
            val attributes: HomeScreenResponse.Category
        )

        data class BannerImage(
            val attributes: ImageAttributes)
        {
            data class ImageAttributes(val url: String?)
        }



        data class CustomSection(

            @M9.b_2("Title") val title: String?,
            @M9.b_2("Content") val content: String?

        )

        /**
         * Each flag is Boolean?, so it has three states (true, false, null), and callers must
         * choose how to treat null.
         */
        data class WebinarFormField(
            val city: Boolean?,
            val experience: Boolean?,
            val age: Boolean?,
            val eligibilityCriteria: Boolean?,
            val gender: Boolean?

        )



        /**
         * education and each entry's id are non-null, while label and both title overrides may be
         * null.
         */
        data class QualificationCriteria(
            @M9.b_2("Education") val education: List<Education>,
            @M9.b_2("AgeTitleOverride") val ageTitleOverride: String?
        ) {
            data class Education(
                val id: String,
                @M9.b_2("Label") val label: String?,
                @M9.b_2("TitleOverride") val titleOverride: String?
            )
        }
    }
}
