package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * icons has no default, so it must be passed, even as null.
 */
data class SkillAssessment(
    var id: Int? = null,
    @b_2("Title") var title: String? = null,
    @b_2("Description") var description: String? = null,
    @b_2("Icons") var icons: DataResponse<Attributes<ImageURL>>?
)
