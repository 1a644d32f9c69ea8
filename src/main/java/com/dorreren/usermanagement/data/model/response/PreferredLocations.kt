/*
 * Holds an optional state id and name, plus a mutable list of integer city values that starts
 * empty.
 */
package com.dorreren.usermanagement.data.model.response

data class PreferredLocations(
    val cities: MutableList<Int> = mutableListOf(),
    val stateId: Int? = null,
    val stateName: String? = null,
)
