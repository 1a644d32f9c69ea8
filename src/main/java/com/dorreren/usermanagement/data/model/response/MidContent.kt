/*
 * Content entry whose title, description and image Gson reads from capitalized keys, while id
 * matches its own name.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class MidContent(
    var id: Int? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("Image")
    var image: DataResponse<Attributes<ImageURL>>?,
)
