package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * brochureFile is non-null with no default, while brochureSlug may be omitted.
 */
data class BrochureAttributes (

    @JsonFieldName("BrochureSlug")
    var brochureSlug: String? = null,


    @JsonFieldName("BrochureFile")
    val brochureFile: DataResponse<Attributes<BrochureFile>>,

)
