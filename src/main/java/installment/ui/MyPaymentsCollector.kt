/*
 * Applies a course-search result to the installments list passed in at construction. On success,
 * each installment whose programNo matches a course takes that course's banner and fees. Its due
 * installments are then sorted, and the merged list is published with the error cleared. Failure
 * records the message; loading empties the list.
 */
package installment.ui

import app.network.result.result
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import kotlinx.coroutines.flow.update

class MyPaymentsCollector(
    private val viewModel: DashboardViewModel,
    private val installmentsList: ArrayList<MyPaymentsResponse.StudentInstallments>
) {
    suspend fun collect(event: app.network.result.ApiResult<*>) {
        when (event) {
            is app.network.result.Success<*> -> {
                // For each item, find takes the first course whose dorreRenCourseID equals the
                // installment's programNo. For example, programNo "P1" with a course "P1" gets
                // that course's bannerImg and fees. Without a match, the installment is kept
                // unchanged.
                viewModel.uiState.update { state ->
                    state.copy(
                        myPaymentsList = installmentsList.map { item ->
                            val matchedCourse = (event.data as List<CourseSearchModel>)
                                .find { it.dorreRenCourseID == item.installment?.programNo }

                            // A data class copy is shallow, so the sort below reorders the same
                            // dueInstallment list that the original item holds. Ids sort by their
                            // integer value, and null or non-numeric ids sort first: "10", "2",
                            // null becomes null, "2", "10".
                            val updatedInstallment = matchedCourse?.let {
                                item.installment?.copy(
                                    bannerImage = it.bannerImg,
                                    fee = it.fees
                                )
                            } ?: item.installment

                            // Due installments are sorted in place
                            updatedInstallment?.dueInstallment
                                ?.sortBy { dueItem -> dueItem.installmentId?.toIntOrNull() }

                            // Only the installment field is replaced; the other fields of
                            // StudentInstallments carry over.
                            item.copy(installment = updatedInstallment)
                        },
                        myPaymentError = null,
                        isLoading = false
                    )
                }
            }
            is app.network.result.Failure -> {
                // The existing list is left in place on failure; only the error and loading flag
                // change.
                viewModel.uiState.update { state ->
                    state.copy(
                        myPaymentError = event.message,
                        isLoading = false
                    )
                }
            }

            is app.network.result.Loading -> {
                viewModel.uiState.update { state ->
                    state.copy(
                        myPaymentsList = emptyList(),
                        isLoading = true
                    )
                }

            }
        }
    }
}
