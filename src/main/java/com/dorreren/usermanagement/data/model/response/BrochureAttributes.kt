/*
 * Maps the JSON keys BrochureSlug and BrochureFile; the file's url sits inside DataResponse, then
 * Attributes, then BrochureFile.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class BrochureAttributes (

    @SerializedName("BrochureSlug")
    var brochureSlug: String? = null,


    @SerializedName("BrochureFile")
    val brochureFile: DataResponse<Attributes<BrochureFile>>,

)
