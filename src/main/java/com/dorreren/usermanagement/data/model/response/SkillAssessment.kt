/*
 * Models a skill assessment whose title, description and icons Gson reads from capitalized JSON
 * keys.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class SkillAssessment(
    var id: Int? = null,
    @SerializedName("Title") var title: String? = null,
    @SerializedName("Description") var description: String? = null,
    @SerializedName("Icons") var icons: DataResponse<Attributes<ImageURL>>?
)
