/*
 * Turns one user-profile result into UI-state changes. A failure stores the message and ends
 * loading. Loading empties the payment list and sets the loading flag. Success rebuilds the
 * entitlement list and then starts loadEvent with it in viewModelScope.
 */
package installment.ui

import androidx.lifecycle.viewModelScope
import app.network.result.result
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserEntitlement
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EntitlementsCollector(private val viewModel: DashboardViewModel) {

    /**
     * The parameter is Any?, so a value that is none of the three result types matches no branch
     * and changes nothing.
     */
    suspend fun collect(result: Any?) {
        when (result) {
            is app.network.result.Failure -> {
                viewModel.uiState.update {
                    it.copy(myPaymentError = result.message,
                        isLoading = false)
                }
            }

            is app.network.result.Success<*> -> {
                // Both casts are unchecked at compile time, so a payload that is not a
                // DataResponse wrapping a UserProfileResponse throws ClassCastException here.
                val data: UserProfileResponse =
                    (result.data as DataResponse<*>).data as UserProfileResponse
                val entitlementList = arrayListOf<UserEntitlement>()
                // Entitlements arrive as a String, a list or null; any other type reaches
                // the List cast and throws.
                when (data.entitlements) {
                    is String, null -> {
                        // A string or null value carries no entitlement entries
                    }

                    else -> {
                        (data.entitlements as List<*>).forEach {
                            // Each untyped list element is turned into a JSON tree and read back
                            // through gsonHelper to get a UserEntitlement.
                            val largeStringJson =
                                viewModel.gsonHelper.toJsonTree(it)
                            val entitlement =
                                viewModel.gsonHelper.fromJsonTree(
                                    largeStringJson
                                ) as UserEntitlement?
                            if (entitlement != null) {
                                // Elements that convert to null are skipped, so the list can be
                                // shorter than the source list.
                                entitlementList.add(entitlement)
                            }
                        }
                    }
                }
                // loadEvent runs in its own coroutine, so collect returns without waiting for it.
                viewModel.viewModelScope.launch {
                    loadEvent(viewModel, entitlementList)
                }
            }

            is app.network.result.Loading -> {

                // The list is cleared while a new profile loads, so the screen does not show stale
                // payments.
                viewModel.uiState.update {
                    it.copy(
                        myPaymentsList = emptyList(),
                        isLoading = true
                    )
                }
            }
        }
    }
}
