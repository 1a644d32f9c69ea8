/*
 * Holds a city and its nested state, where every field may be null.
 */
package com.dorreren.usermanagement.data.model.response

data class SerializableCityItem(
    val id: Int?,
    val name: String?,
    val isActive: Boolean?,
    val state: StateSerializable?
) {
    data class StateSerializable(
        val id: Int?,
        val name: String?,
        val isActive: Boolean?
    )
}
