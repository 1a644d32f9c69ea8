package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * image, ratings, placedAt and both course fields have no default, so every constructor call must
 * pass them, even as null.
 */
data class SuccessStories(
        @field:b_2("Title") var title: String? = null,
        @field:b_2("VideoUrl") var videoUrl: String? = null,
        @field:b_2("Certification") var certification: String?= null,
        @field:b_2("TestimonialDescription") var testimonialDescription: String? = null,
        @field:b_2("Image") var image: DataResponse<Attributes<ImageURL>>?,
        @field:b_2("Rating") val ratings: Float?,
        @field:b_2("PlacedAt") val placedAt: String?,
        @field:b_2("CourseTitleOverride") var courseTitleOverride: String? = null,
        @field:b_2("ExecutiveEducationCourse") var executiveEducationCourse: DataResponse<Attributes<Course>>?,
        @field:b_2("EarlyCareerCourses") var earlyCareerCourses: DataResponse<Attributes<Course>>?
)
