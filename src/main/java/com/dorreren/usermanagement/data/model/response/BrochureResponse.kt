/*
 * Reads only the BrochureSlug JSON key into a nullable brochureSlug.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class BrochureResponse(
    @SerializedName("BrochureSlug")
    var brochureSlug: String? = null
)
