/*
 * Models a skill with its program ids and a selection flag.
 */
package com.dorreren.usermanagement.data.model.response

import androidx.compose.runtime.MutableState as b0_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.d_2

import java.util.ArrayList

data class Skill(
    var id: Int? = null,
    var name: String? = null,
    var programIds: ArrayList<ProgramIds> = arrayListOf(),
    var isSelected: b0_2<Boolean> = d_2.C(false, structuralEqualityPolicy<Any?>())
)
