/*
 * Loads the category list from the home repository, keeps a local copy as CategoryEntity rows, and
 * streams Loading and then the load result to a flow collector. Only a successful result is
 * stored, and storing finishes before that result is emitted.
 */
package app.enrollment

import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.CategoryEntity
import com.dorreren.usermanagement.data.model.response.CategoryResponseModel
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CategorySyncCollector(private val useCase: CategoriesUseCase) {
    suspend fun collect(emit: FlowCollector<ApiResult<DataResponse<List<CategoryResponseModel>>>>) {
        emit.emit(ApiResult.Loading)
        val r = useCase.homeRepository.read()
        if (r is ApiResult.Success<*>) {
            // Each response becomes one entity. Each subscription flag is true when its matching
            // list has at least one entry, so an empty executiveList gives isExecutiveSubscribed =
            // false.
            val l = (r.data as DataResponse<List<CategoryResponseModel>>).data.map {
                CategoryEntity(
                    slug = it.slug, title = it.title, icon = it.icon,
                    isBBCSubscribed = it.earlyCareerList.isNotEmpty(),
                    isExecutiveSubscribed = it.executiveList.isNotEmpty(),
                    isDorreRenSubscribed = it.dorreRenList.isNotEmpty()
                )
            }
            // The write runs on the IO dispatcher and completes before the emit below.
            withContext(Dispatchers.IO) {
                useCase.homeRepository.listResponsePut(l)
            }
        }
        // Non-success results skip the write but are still emitted unchanged.
        emit.emit(r)
    }
}
