package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * title and description are non-null with no default; both must be supplied.
 */
data class SuccessStoriesAttribute(
    @field: b_2("Title") val title: String,
    @field: b_2("TestimonialDescription") val description: String,
    @field: b_2("VideoUrl") val video: String?,
    @field: b_2("Image") val image: DataResponse<Attributes<ImageAttributes>>?
)
