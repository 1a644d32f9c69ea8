package app.home

import androidx.compose.runtime.snapshots.SnapshotStateList as p_2

/**
 * State for the blog screen: categories, their selection and two flags.
 */
data class BlogUIState(
    val categories: List<CourseCategory>,
    val selectedCategories: p_2<CourseCategory>,
    val isLoading: Boolean,
    val isBackEnabled: Boolean
)
