package app.enrollment

import com.dorreren.core.local.db.entities.CategoryEntity
import kotlinx.coroutines.flow.FlowCollector

/** What categoryListCollector emits: the rows of Category_Table. */
typealias HomeCategory = List<CategoryEntity>

/** The flow block (FlowCollector receiver) that runs categoryListCollector; the last argument is R8's null continuation. */
class CategoryListCollector(
    private val type: catalog.CategoryType,
    private val holder: HomeDataHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<HomeCategory>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HomeCategory>) = categoryListCollector(collector, type, holder)
}
