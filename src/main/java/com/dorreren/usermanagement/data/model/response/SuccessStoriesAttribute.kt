/*
 * Maps a smaller success-story shape from the same capitalised JSON keys.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Title and description are non-null types, and image wraps ImageAttributes rather than ImageURL.
 */
data class SuccessStoriesAttribute(
    @field: SerializedName("Title") val title: String,
    @field: SerializedName("TestimonialDescription") val description: String,
    @field: SerializedName("VideoUrl") val video: String?,
    @field: SerializedName("Image") val image: DataResponse<Attributes<ImageAttributes>>?
)
