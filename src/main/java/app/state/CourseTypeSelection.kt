package app.state

import com.dorreren.core.local.db.entities.CategoryEntity

/** The search screen's selected categories (SearchUIState.selectedCategories; callers test them with contains). */
typealias CourseTypeSelection = List<CategoryEntity>
