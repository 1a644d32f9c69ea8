/*
 * Describes one success-story record whose capitalised JSON keys map onto lower camel-case
 * properties. Image and course data arrive nested: each is wrapped as a DataResponse around
 * Attributes around the payload type.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Image, ratings, placedAt and both course fields have no defaults, so code that constructs this
 * class must pass them. ratings and placedAt are read-only.
 */
data class SuccessStories(
        @field:SerializedName("Title") var title: String? = null,
        @field:SerializedName("VideoUrl") var videoUrl: String? = null,
        @field:SerializedName("Certification") var certification: String?= null,
        @field:SerializedName("TestimonialDescription") var testimonialDescription: String? = null,
        @field:SerializedName("Image") var image: DataResponse<Attributes<ImageURL>>?,
        @field:SerializedName("Rating") val ratings: Float?,
        @field:SerializedName("PlacedAt") val placedAt: String?,
        @field:SerializedName("CourseTitleOverride") var courseTitleOverride: String? = null,
        @field:SerializedName("ExecutiveEducationCourse") var executiveEducationCourse: DataResponse<Attributes<Course>>?,
        @field:SerializedName("EarlyCareerCourses") var earlyCareerCourses: DataResponse<Attributes<Course>>?
)
