/*
 * Holds one immutable snapshot of the course search screen, covering its texts, categories,
 * selection and flags. As a data class it gets value equality and copy, so changing a field means
 * building a new instance.
 */
package app.home

import app.state.CourseTypeSelection
import com.dorreren.core.local.db.entities.CategoryEntity

data class SearchUIState(
    val type: HomeSectionType,
    val courseType: String,
    val searchText: String,
    val categories: List<CategoryEntity>,
    val selectedCategories: CourseTypeSelection,
    val popularCategorySlug: String?,
    val isRefreshLoading: Boolean,
    val isForceSearch: Boolean,
    val disableUserInteraction: Boolean,
    val isPlatform: Boolean,
    /** The listed course sections (CourseListUpdater replaces them). */
    val courseSections: List<Any?> = emptyList(),
)
