package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * Carries only the slug, without the file data that BrochureAttributes also holds.
 */
data class BrochureResponse(
    @JsonFieldName("BrochureSlug")
    var brochureSlug: String? = null
)
