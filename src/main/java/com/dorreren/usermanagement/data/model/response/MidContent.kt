package com.dorreren.usermanagement.data.model.response

import json.JsonFieldName

/**
 * Unlike the other fields, image has no default and must be passed.
 */
data class MidContent(
    var id: Int? = null,
    @JsonFieldName("Title")
    var title: String? = null,
    @JsonFieldName("Description")
    var description: String? = null,
    @JsonFieldName("Image")
    var image: DataResponse<Attributes<ImageURL>>?,
)
