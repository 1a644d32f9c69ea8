/*
 * Carries one non-null wishlist string, with no serialized-name mapping.
 */
package com.dorreren.usermanagement.data.model

data class ActionType(

	val wishlist: String
)
