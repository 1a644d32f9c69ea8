/*
 * Home event carrying the category entity the user has just selected.
 */
package app.home

import com.dorreren.core.local.db.entities.CategoryEntity
import home.HomeEvent

data class CategorySelected(val category: CategoryEntity) : HomeEvent()
