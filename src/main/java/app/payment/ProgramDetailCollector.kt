/*
 * Applies a program detail request to the payment state. Success stores the first program and the
 * price matching programType, copies that price into amount, and then re-evaluates
 * isButtonEnabled. Failure stores the error message, and loading clears any old error. Every
 * branch sets isLoading before it sets isButtonEnabled.
 */
package app.payment

import android.util.Log
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse
import kotlinx.coroutines.flow.update

class ProgramDetailCollector(
    private val viewModel: PaymentViewModel,
    private val programType: String
) {
    suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                val programDetailResponse =
                    (result.data as DataResponse<*>).data as ProgramDetailResponse
                val programsDetailsList = programDetailResponse.items.programs

                val details = programsDetailsList.firstOrNull()
                // An empty list, an unknown programType, or a null or empty amount all give "0".
                // For example, programType "FI" with a first program whose firstInstallment.amount
                // is "4999" gives "4999", and "" gives "0". Matching is case-sensitive, so "ot"
                // falls through to else.
                val amount = programsDetailsList
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        when (programType) {
                            "OT" ->
                                it.first().ot.amount?.ifEmpty { null }

                            "FI" ->
                                it.first().firstInstallment.amount?.ifEmpty { null }

                            "reg" ->
                                it.first().reg.amount?.ifEmpty { null }

                            else -> null
                        }
                    } ?: "0"

                viewModel.uiState.update { current ->
                    current.copy(
                        programDetails = details,
                        programAmount = amount,
                        isLoading = false
                    )
                }

                // This reads programAmount from the state written just above, so it must stay
                // after that update.
                viewModel.uiState.update { current ->
                    current.copy(
                        amount = current.programAmount
                    )
                }
                // isFormValid is evaluated only after amount has been stored.
                viewModel.uiState.update { current ->
                    current.copy(
                        isButtonEnabled = viewModel.isFormValid
                    )
                }

                Log.d("Program Data====", programDetailResponse.toString())
            }

            is Failure -> {
                viewModel.uiState.update { current ->
                    current.copy(
                        isLoading = false,
                        myProgramError = result.message
                    )
                }

                viewModel.uiState.update { current ->
                    current.copy(
                        isButtonEnabled = viewModel.isFormValid
                    )
                }

                Log.d("Program Data Error====", result.message.toString())
            }

            is Loading -> {
                // Clearing myProgramError here hides an earlier failure message while a new
                // request loads.
                viewModel.uiState.update { current ->
                    current.copy(
                        isLoading = true,
                        myProgramError = null
                    )
                }

                viewModel.uiState.update { current ->
                    current.copy(
                        isButtonEnabled = viewModel.isFormValid
                    )
                }
            }
        }
    }
}
