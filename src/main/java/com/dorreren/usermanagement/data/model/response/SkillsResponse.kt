/*
 * Wraps one page of skills together with the paging counts.
 */
package com.dorreren.usermanagement.data.model.response

import java.util.ArrayList

data class SkillsResponse(
    var items: ArrayList<Skill>,
    var totalItems: Int,
    var numberOfItems: Int,
    var page: Int,
    var totalPages: Int
)
