/*
 * Holds a skill's id, name and program ids, with no selection state.
 */
package com.dorreren.usermanagement.data.model.response

import java.util.ArrayList

data class SkillModel(
    var id: Int? = null,
    var name: String? = null,
    var programIds: ArrayList<ProgramIds> = arrayListOf()
)
