/*
 * Loads categories for the given category type and emits the result once to the collector.
 */
package app.enrollment

import app.content.remote.HomeRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun categoryListCollector(
    collector: FlowCollector<HomeCategory>,
    filteredWebinarLoadContinuation: catalog.CategoryType,
    assessmentRepository: HomeDataHolder
) {
    // Throws ClassCastException if the holder carries any other HomeRepository implementation.
    val homeRepository = assessmentRepository.homeRepository as HomeRepositoryImpl
    // Adding a constant to catalog.CategoryType makes this when non-exhaustive.
    val emittedValue = when (filteredWebinarLoadContinuation) {
        catalog.CategoryType.CATEGORY_ALL -> withContext(Dispatchers.IO) {
            homeRepository.loadCategories()
        }
    }
    // The emit stays outside withContext, because a flow may not emit from a different coroutine
    // context.
    collector.emit(emittedValue)
}
