/*
 * Home event carrying the category entity the user has just unselected.
 */
package app.home

import com.dorreren.core.local.db.entities.CategoryEntity
import home.HomeEvent

data class CategoryUnSelected(val category: CategoryEntity) : HomeEvent()
