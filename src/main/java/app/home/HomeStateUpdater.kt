/*
 * Applies the home-page API result to DashboardViewModel's mutable UI state, and can be passed
 * anywhere a suspend (ApiResult<*>) -> Unit is expected. Loading clears the previous dynamic home
 * data and raises the loading flag. Success fills that data in, together with filtered courses and
 * payments. Failure only drops the flag. onComplete runs with true after a Success, and never runs
 * for Loading or Failure.
 */
package app.home

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import kotlinx.coroutines.flow.update

class HomeStateUpdater(
    private val viewModel: DashboardViewModel,
    private val onComplete: ((Boolean) -> Unit)?
) : suspend (ApiResult<*>) -> Unit {
    /**
     * update itself does not suspend; invoke only adapts it to the suspend function type.
     */
    override suspend fun invoke(result: ApiResult<*>) = update(result)

    fun update(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                // MutableStateFlow.update may rerun this lambda if the state changes concurrently,
                // so everything below can be recomputed. businessVertical and userEntitlements are
                // read from the view model's current state, not from the state argument.
                viewModel.mutableUiState.update { state ->
                    val dynamicHome =
                        (result.data as DataResponse<DynamicMobileHomeResponse>).data
                    val errorResponse =
                        (result.data as DataResponse<DynamicMobileHomeResponse>).error
                    // The raw data object is also serialised through jsonConverter and stored
                    // alongside the parsed model.
                    val dynamicHomeJson =
                        viewModel.jsonConverter.toJson((result.data as DataResponse<*>).data)

                    // Courses with a null businessType are matched by programType. A DorreRen
                    // course counts for EC only when isPlatform is true, and for EE when it is
                    // null or false.
                    val enrolledCoursesResult =
                        (result.data as DataResponse<DynamicMobileHomeResponse>).data.recentActivities.enrolledCourses

                    // Keep only the courses that belong to the current business vertical
                    val filteredEnrolledCources = enrolledCoursesResult.filter {
                        (it.businessType != null && it.businessType == viewModel.uiStateFlow.value.businessVertical) ||
                                (it.businessType == null && it.programType == viewModel.uiStateFlow.value.businessVertical) ||
                                (it.businessType != null && it.businessType == "DorreRen" &&
                                        viewModel.uiStateFlow.value.businessVertical == "EC" && it.isPlatform == true) ||
                                (it.businessType != null && it.businessType == "DorreRen" &&
                                        viewModel.uiStateFlow.value.businessVertical == "EE" &&
                                        (it.isPlatform == null || it.isPlatform == false))
                    }
                    // Example: an entitlement with pn "P1" and al "FULL" puts "P1" in the set, so
                    // EE or EC payments with programNo "P1" are kept. A payment whose programme
                    // has no FULL, FINISH or FT entitlement is dropped.
                    val upcomingPaymentsResult =
                        (result.data as DataResponse<DynamicMobileHomeResponse>).data.upCommingPayments

                    // Programme numbers of entitlements with full, finished or FT access
                    val entitledProgramNumbers = viewModel.uiState.value.userEntitlements
                        .filter { it.al == "FULL" || it.al == "FINISH" || it.al == "FT" }
                        .map { it.pn }
                        .toSet()

                    // Each list keeps only entitled payments, ordered by ascending sequence. For
                    // example, sequences 3 and 1 come out as 1 then 3.
                    val finalUpcomingPayment =
                        DynamicMobileHomeResponse.UpCommingPayments(
                            ee = ArrayList(
                                upcomingPaymentsResult.ee.filter { payment ->
                                    entitledProgramNumbers.contains(payment.programNo)
                                }.sortedBy { it.sequence }),

                            ec = ArrayList(
                                upcomingPaymentsResult.ec.filter { payment ->
                                    entitledProgramNumbers.contains(payment.programNo)
                                }.sortedBy { it.sequence }
                            )
                        )

                    // Replaces the home fields, filtered courses and payments in a single copy and
                    // clears the loading flag. All other state fields keep their values.
                    state.copy(
                        dynamicMobileHome = dynamicHome,
                        dynamicMobileHomeError = errorResponse,
                        upCommingPayments = finalUpcomingPayment,
                        dynamicMobileHomeJson = dynamicHomeJson,
                        enrolledCourses = filteredEnrolledCources,
                        isLoadingDynamicHomePageItems = false,
                    )
                }

                // This runs only after the state update above has been applied.
                onComplete?.invoke(true)
            }

            is Failure -> viewModel.mutableUiState.update { it.copy(isLoadingDynamicHomePageItems = false) }
            is Loading -> viewModel.mutableUiState.update {
                // The model, error and JSON are nulled, but upCommingPayments and enrolledCourses
                // stay as they were until the next Success replaces them.
                it.copy(
                    dynamicMobileHome = null,
                    dynamicMobileHomeError = null,
                    dynamicMobileHomeJson = null,
                    isLoadingDynamicHomePageItems = true
                )
            }
        }
    }
}
