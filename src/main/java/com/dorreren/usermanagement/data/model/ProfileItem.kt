/*
 * Immutable pairing of an integer imageRes with a name.
 */
package com.dorreren.usermanagement.data.model

data class ProfileItem(
    val imageRes : Int,
    val name : String
)
