/*
 * Gson-mapped guidance item; Title, Description and Icons use capitalised JSON keys, while id maps
 * by its own name.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class ExpertGuidancePointer(
    var id: Int? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("Icons")
    var icons: DataResponse<Attributes<ImageURL>>?
)
