package app.delegate2

import app.content.remote.AssessmentRepository
import app.content.remote.PopulateImagesLambda
import app.content.remote.ResumeBuilderRepository
import app.content.remote.fetchPageBySlugWithImages
import app.enrollment.CounsellingFetchFlow
import app.network.result.ApiResult
import app.network.result.Loading
import com.dorreren.usermanagement.data.model.response.CounsellingProduct
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.ResumeBuilderLandingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.enrollment.AutocompleteFlow
import app.enrollment.CityList
import app.enrollment.CityListResponse

/**
 * The use case that wraps one repository (delegate); each call casts it to the repository it
 * needs, as ProviderFactory pairs them.
 */
class DelegatingHolder(val delegate: Any) {
    /** The counselling products of a slug: Loading, then the listProducts result. */
    @Suppress("UNCHECKED_CAST")
    fun observeQuery(slug: String): Flow<ApiResult<DataResponse<CounsellingProduct>>> =
        CounsellingFetchFlow(this, slug)() as Flow<ApiResult<DataResponse<CounsellingProduct>>>

    /** The assessment page of a slug: Loading, then its first match (AssessmentDetailsResponse). */
    fun loadAssessmentPage(slug: String): Flow<ApiResult<*>> = flow { app.enrollment.headerLoader(this, this@DelegatingHolder, slug) }

    /** The places search's cities for the typed text (the delegate is the PlacesClient), as a city list. */
    fun getCities(query: String): Flow<CityListResponse?> =
        AutocompleteFlow(this, query).asFlow().map { CityListResponse(CityList(it)) }

    /** The resume-builder landing page (v1/editorial/cms-meta/resume-builder): Loading, then the reply. */
    fun getEnrolmentsSync(): Flow<ApiResult<DataResponse<ResumeBuilderLandingResponse>>> = flow {
        emit(Loading)
        val repo = delegate as ResumeBuilderRepository
        emit(repo.execute { PopulateImagesLambda(repo)() })
    }
}
