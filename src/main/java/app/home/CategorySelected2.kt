/*
 * Wraps a possibly null selected category as an AssessmentScreens value, printed without the
 * trailing 2.
 */
package app.home

import app.assessment.ui.AssessmentScreens
import com.dorreren.core.local.db.entities.CategoryEntity

data class CategorySelected2(val category: CategoryEntity?) : AssessmentScreens() {
    override fun toString(): String = "CategorySelected(category=$category)"
}
