/*
 * Collects enrolment results and, on success, stores the list of migration records in the
 * dashboard's UI state; failure and loading results change nothing.
 */
package app.home

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.LMSMigrationDataResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class CourseDataCollector(private val viewModel: DashboardViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is Success<*> -> {
                // These casts throw if the response is not a DataResponse or its data is not a
                // list; the element type of the list is not checked here.
                val courses = (value.response as DataResponse<*>).data as List<LMSMigrationDataResponse>
                viewModel._uiState.update {
                    it.copy(
                        migrationData = courses,
                    )
                }
            }

            is Failure -> {

            }

            is Loading -> {

            }
        }
    }
}
