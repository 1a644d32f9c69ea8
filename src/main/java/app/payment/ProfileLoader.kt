/*
 * Loads the user's profile, turns its entitlements into typed UserEntitlement objects in the view
 * model's UI state, and then fetches the enrolled courses for the ids found in those entitlements.
 * Both flows run in the view model's scope, so invoke returns as soon as collection starts, not
 * when data arrives. A new course request is launched on every profile Success. Loading and
 * Failure results leave the state unchanged.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import app.home.cid
import app.home.mcid
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserEntitlement
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ProfileLoader(val viewModel: CourseViewModel) {
    suspend operator fun invoke() {

        viewModel.paymentRepository.observeUser(viewModel.userRepository.getProfileId() ?: "")
            .onEach { result ->

                when (result) {
                    ApiResult.Loading -> {
                    }
                    is ApiResult.Success -> {

                        val entitlementsList = mutableListOf<UserEntitlement>()
                        // entitlements may come back as a String or null instead of a list. In
                        // that case the stored list is empty.
                        // observeUser's flow is star-typed; its Success holds the profile reply.
                        val profile = (result.response as DataResponse<*>).data as UserProfileResponse
                        if (profile.entitlements != null && profile.entitlements !is String) {
                            (profile.entitlements as List<*>).forEach {
                                // Each raw element is serialized to a JSON tree and parsed back as
                                // UserEntitlement, so map-shaped elements become typed objects; an
                                // element Gson turns into null is skipped below.
                                val item = viewModel.gson.fromJson(viewModel.gson.toJsonTree(it), UserEntitlement::class.java)
                                item?.let {
                                    entitlementsList.add(it)
                                }
                            }
                        }

                        // The entitlements are stored before the course lookup.
                        // RecentActivitiesObserver reads this list when its data arrives, so its
                        // expiry checks use whatever list is stored at that moment.
                        viewModel._uiState.update {
                            it.copy(
                                userEntitlements = entitlementsList
                            )
                        }

                        // Example: entitlements {al "FULL", cid 12}, {al "FULL", cid 40} and {al
                        // "PARTIAL", cid 7} give "12,40". Entries without a cid add nothing here
                        // but can still supply an mcid on the next line.
                        val filterCourseEntitlementIds = entitlementsList.filter { it.al == "FULL" && it.cid != null }.joinToString(",") { it.cid.toString() }
                        val filterMasterCourseEntitlementIds = entitlementsList.filter { it.al == "FULL" && it.mcid != null }.joinToString(",") { it.mcid.toString() }

                        // The request runs when either string has ids. With neither, the request
                        // is skipped and enrolledCourses keeps its previous value.
                        if (!filterCourseEntitlementIds.isBlank() || !filterMasterCourseEntitlementIds.isBlank()) {
                            viewModel.contentRepository.getEnrolledCourses(
                                filterCourseEntitlementIds,
                                filterMasterCourseEntitlementIds
                            ).onEach { result1 ->
                                when (result1) {
                                    is ApiResult.Failure -> {
                                    }
                                    // Loading and Failure from the course request leave
                                    // enrolledCourses as it was.
                                    ApiResult.Loading -> {
                                    }
                                    is ApiResult.Success -> {
                                        viewModel._uiState.update {
                                            it.copy(
                                                enrolledCourses = result1.response.data
                                            )
                                        }
                                    }
                                }
                            }.launchIn(viewModel.viewModelScope)
                        }
                    }

                    is ApiResult.Failure -> {
                    }
                }
            }.launchIn(viewModel.viewModelScope)
    }
}
