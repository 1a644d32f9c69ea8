/*
 * Turns each ApiResult from a functional-area request into an update of the view model's state
 * flow. On Success it takes the items from the nested data response. When an id string was given,
 * it marks the listed items as selected by copying them with a new true mutable state before
 * storing them. Failure clears loading and stores the server message or a fixed fallback text,
 * while Loading only raises the flag. Each branch goes through update with copy, so fields such as
 * searchText and commaSeparatedIds in the state are kept.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import kotlinx.coroutines.flow.update

internal class FunctionalAreaResultCollector(
    private val commaSeparatedIds:String?,
    private val viewModel: JobFilterViewModel
) {
    suspend fun collect(result: ApiResult<DataResponse<FunctionalAreaResponse>>) {
        viewModel.state.apply {
            when (result) {
                is Success -> {
                    // The literal text "null" counts as no ids, so the received items are stored
                    // unchanged.
                    if(commaSeparatedIds != null && commaSeparatedIds != "null") {
                        // For example " 3, 7" gives [3, 7]; blank entries are skipped and a
                        // non-numeric entry makes toInt throw.
                        val ids: MutableList<Int> = commaSeparatedIds.split(",")
                            .filter { substring -> substring.isNotBlank() }
                            .map { substring -> substring.trim().toInt() }
                            .toMutableList()
                        // Items whose id is listed in commaSeparatedIds start out selected
                        val fieldsOfStudies: MutableList<FunctionalAreaResponse.Item> =
                            result.data.data.items.map { item ->
                                if (item.id != null && ids.contains(item.id!!)) item.copy(isSelected = mutableStateOf(true))
                                else item
                            }.toMutableList()

                        // On a MutableStateFlow, update reruns the lambda if the state changed
                        // meanwhile, so concurrent edits are not lost.
                        update {
                            it.copy(
                                isLoading = false, errorMessage = null,
                                functionalAreaItems = fieldsOfStudies
                            )
                        }
                    } else {
                        update {
                            it.copy(isLoading = false, errorMessage = null,
                                functionalAreaItems = result.data.data.items
                            )
                        }
                    }
                }

                is Failure -> {
                    // Failure leaves functionalAreaItems untouched, so a list loaded earlier stays
                    // in the state next to the error.
                    update {
                        it.copy(
                            isLoading = false,
                            errorMessage = result.message
                                ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                        )
                    }
                }

                is Loading -> update { it.copy(isLoading = true) }
            }
        }
    }
}
