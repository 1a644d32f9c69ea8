/*
 * Carries a program course id, program type and wish-list flag.
 */
package app.home

import app.counselling.ui.CounsellingComposables

data class WishListClicked(
    val programCourseId: String,
    val programType: String,
    val isWishListed: Boolean
):CounsellingComposables()
