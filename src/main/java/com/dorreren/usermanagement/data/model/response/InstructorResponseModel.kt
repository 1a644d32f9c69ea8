/*
 * Maps the instructor keys Name, Description and ProfileImg; only description is non-null, and the
 * image nests ImageAttributes in Attributes and DataResponse.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class InstructorResponseModel(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Description")
    val description: String,
    @SerializedName("ProfileImg")
    val image: DataResponse<Attributes<ImageAttributes>>?,
)
