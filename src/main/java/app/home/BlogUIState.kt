package app.home

import com.dorreren.core.local.db.entities.CategoryEntity
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * State for the blog screen: categories, their selection and two flags.
 */
data class BlogUIState(
    val categories: List<CategoryEntity>,
    val selectedCategories: SnapshotStateList<Any?>,
    val isLoading: Boolean,
    val isBackEnabled: Boolean
) {
    /** The selected categories as a plain list (MappingCollector mode 6 maps the state to it; the courses are paged by these). */
    val blogs: List<CategoryEntity> get() = selectedCategories.filterIsInstance<CategoryEntity>()
}
