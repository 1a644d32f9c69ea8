/*
 * View event carrying a program's identifiers, its wish-listed flag and a Boolean callback.
 */
package app.home

import app.common.ViewEvent

data class WishListClick(
    val programCourseId: String,
    val programType: String,
    val isWishListed: Boolean,
    val callback: (Boolean) -> Unit
) : ViewEvent()
