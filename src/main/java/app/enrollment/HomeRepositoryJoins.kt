package app.enrollment

import app.content.remote.HomeRepositoryImpl
import app.content.remote.LoadCategoriesLambda
import app.content.remote.ReadAllLambda
import app.content.remote.resumeNoOp
import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.CategoryEntity
import com.dorreren.usermanagement.data.model.response.CategoryResponseModel
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.coroutineScope

// The home repository's category members, as the category use cases call them.

/** The course categories from the backend (v1/editorial/fetchcategories). */
@Suppress("UNCHECKED_CAST")
suspend fun repository.HomeRepository.read(): ApiResult<DataResponse<List<CategoryResponseModel>>> {
    val repository = this as HomeRepositoryImpl
    return repository.apiCall { ReadAllLambda(repository)() as DataResponse<List<CategoryResponseModel>> }
}

/** Stores the categories in Category_Table. */
suspend fun repository.HomeRepository.listResponsePut(items: List<CategoryEntity>) =
    (this as HomeRepositoryImpl).resumeNoOp(ArrayList(items))

/** Every row of Category_Table. */
@Suppress("UNCHECKED_CAST")
suspend fun repository.HomeRepository.loadCategories(): List<CategoryEntity> =
    coroutineScope { LoadCategoriesLambda(this@loadCategories as HomeRepositoryImpl)(this) as List<CategoryEntity> }
