package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * description is non-null, while name and image may be null.
 */
data class InstructorResponseModel(
    @b_2("Name")
    val name: String?,
    @b_2("Description")
    val description: String,
    @b_2("ProfileImg")
    val image: DataResponse<Attributes<ImageAttributes>>?,
)
