/*
 * Wraps a possibly null unselected category as an AssessmentScreens value, printed without the
 * trailing 2.
 */
package app.home

import app.assessment.ui.AssessmentScreens
import com.dorreren.core.local.db.entities.CategoryEntity

data class CategoryUnSelected2(
    val category: CategoryEntity?,
) : AssessmentScreens() {
    override fun toString(): String = "CategoryUnSelected(category=$category)"
}
