/*
 * Applies one ApiResult from a functional-area fetch to the view model's mutableState, which must
 * hold an AllJobsUIState. Success puts the fetched items into both functional-area lists and
 * clears isLoading, Failure only clears isLoading, and Loading sets it. Each branch builds a copy
 * of the state read just before and commits it with compareAndSet, so fields written by others in
 * the meantime survive. An ApiResult that is none of the three throws
 * NoWhenBranchMatchedException.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

/**
 * Implementing the suspend function type lets an instance be handed anywhere a suspend
 * (ApiResult<*>) -> Unit collector is expected.
 */
class AppliedJobsEventLambda(
    private val viewModel: JobsFilterViewModel,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(event: ApiResult<*>) {
        val value = viewModel.mutableState
        // Each branch retries its copy until the compare-and-set on the state wins.
        if (event as? Success<*> != null) {
            var existing = value.value
            // Throws ClassCastException if the state holds anything other than an AllJobsUIState.
            var casted = existing as AllJobsUIState
            // The casts require the response to be a DataResponse wrapping a
            // FunctionalAreaResponse; any other shape throws ClassCastException before the state
            // changes.
            var list2 = (((event as Success<*>).response as DataResponse<*>).data as FunctionalAreaResponse).items
            // functionalAreaItems (the sheet's list) gets at most the first seven items, each with a fresh unselected isSelected
            // state, while filteredFunctionalAreaItems keeps the full list as is. For example, 10 items give 10 and 7.
            var mappedItems = (((event as Success<*>).response as DataResponse<*>).data as FunctionalAreaResponse).items.map { item ->
                item.copy(isSelected = mutableStateOf(false))
            }
            var partialCopy = casted.copy(
                filteredFunctionalAreaItems = list2,
                functionalAreaItems = mappedItems.take(7),
                isLoading = false
            )
            // compareAndSet commits only while the state still equals the snapshot; otherwise the
            // loop rebuilds the copy from the newer value.
            while (!value.compareAndSet(existing, partialCopy)) {
                existing = value.value
                casted = existing as AllJobsUIState
                // Each retry maps the items again, so the committed copy carries freshly created
                // unselected isSelected states.
                mappedItems = (((event as Success<*>).response as DataResponse<*>).data as FunctionalAreaResponse).items.map { item2 ->
                    item2.copy(isSelected = mutableStateOf(false))
                }
                list2 = (((event as Success<*>).response as DataResponse<*>).data as FunctionalAreaResponse).items
                partialCopy = casted.copy(
                    filteredFunctionalAreaItems = list2,
                    functionalAreaItems = mappedItems.take(7),
                    isLoading = false
                )
            }
        } else if (event as? Failure != null) {
            var existing = value.value
            var partialTwo = (existing as AllJobsUIState).copy(
                isLoading = false
            )
            while (!value.compareAndSet(existing, partialTwo)) {
                existing = value.value
                partialTwo = (existing as AllJobsUIState).copy(
                    isLoading = false
                )
            }
        } else if (event as? Loading != null) {
            var existing = value.value
            var partialO = (existing as AllJobsUIState).copy(
                isLoading = true
            )
            while (!value.compareAndSet(existing, partialO)) {
                existing = value.value
                partialO = (existing as AllJobsUIState).copy(
                    isLoading = true
                )
            }
        } else {
            // Reached only by an ApiResult subtype other than Success, Failure or Loading.
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
