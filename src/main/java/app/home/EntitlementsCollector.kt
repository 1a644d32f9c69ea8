/*
 * Handles the user profile result: it rebuilds the entitlements as typed objects, stores them in
 * the UI state and, if any carry full-access IDs, starts loading enrolments. That enrolment flow
 * runs in the view model's scope and feeds CourseDataCollector, which writes the migration data.
 * Failure and loading results are ignored.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserEntitlement
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class EntitlementsCollector(private val viewModel: DashboardViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is Success<*> -> {
                val entitlementList = ArrayList<UserEntitlement>()
                val response = (value.response as DataResponse<*>).data as UserProfileResponse
                // When entitlements arrive as a String or null, the list stays empty. Any other
                // non-List value makes the cast throw.
                if (response.entitlements != null && response.entitlements !is String) {
                    (response.entitlements as List<*>).forEach { it ->
                        val jsonElement = viewModel.gson.toJsonTree(it)
                        // Turning each raw element into a Gson JSON tree and back maps whatever
                        // shape it arrived in onto UserEntitlement; null results are skipped.
                        val entitlement = viewModel.gson.fromJson(
                            jsonElement, UserEntitlement::class.java
                        )
                        entitlement?.let {
                            entitlementList.add(entitlement)
                        }
                    }
                }

                viewModel._uiState.update {
                    it.copy(
                        userEntitlements = entitlementList,
                    )
                }
                // Only entitlements whose al equals "FULL" and that have a non-null ID count. For
                // example, FULL with CID a, FULL with CID b and MCID m, and another level with CID
                // c give "a,b" here and "m" below.
                val mergedCIDs = entitlementList.filter {
                    it.al.equals("FULL") && it.CID != null
                }.joinToString(",") { it.CID!! }



                val MCIDs = entitlementList.filter {
                    it.al.equals("FULL") && it.MCID != null
                }.joinToString(",") { it.MCID!! }

                // Each successful profile result starts a new collection while at least one of the
                // two lists is non-empty.
                if (!mergedCIDs.isNullOrBlank() || !MCIDs.isNullOrBlank()) {
                    viewModel.activityDataSource.loadEnrolmentFlow(
                        mergedCIDs, MCIDs
                    )
                        .onEach(CourseDataCollector(viewModel)::emit)
                        .launchIn(viewModel.viewModelScope)
                }


            }

            is Failure -> {

            }

            is Loading -> {

            }
        }
    }
}
