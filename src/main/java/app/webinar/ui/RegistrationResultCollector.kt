/*
 * Turns each ApiResult from a registration call into updates to the registration view model's
 * state and a call to the caller's callback. Loading marks a registration as in progress. Success
 * and Failure both end it, invoke onResult, and then start a profileUpdate on the IO dispatcher
 * tagged "Submitted" or "Failed". That update carries the captured percentages and the program
 * name.
 */
package app.webinar.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegistrationResultCollector(
    private val onResult: (Boolean, String?) -> Unit,
    private val viewModel: RegistrationViewModel,
    private val programName: String,
    private val email: String?,
    private val tenthPercentageRef: Ref.ObjectRef<String?>,
    private val twelfthPercentageRef: Ref.ObjectRef<String?>,
    private val graduationPercentageRef: Ref.ObjectRef<String?>
) {
    /**
     * The Ref values are read on every result, not when the collector is built. A null email is
     * sent as an empty string.
     */
    fun collect(resultState: ApiResult<Unit>) {
        val email = email.orEmpty()
        val tenthPercentage = tenthPercentageRef.element
        val twelfthPercentage = twelfthPercentageRef.element
        val graduationPercentage = graduationPercentageRef.element

        val mutableState = viewModel.state

        when (resultState) {
            is Success -> {
                onResult(true, null)

                // isRegistrationCompleted becomes true on both success and failure. It signals
                // that the attempt has finished, not that it succeeded.
                mutableState.update { it.copy(isRegistering = false, isRegistrationCompleted = true) }

                // Runs in GlobalScope, so the profile update is not cancelled along with the view
                // model's scope.
                GlobalScope.launch(Dispatchers.IO) {
                    viewModel.apply {
                        profileUpdate(
                            projectSource = "Submitted",
                            email = email,
                            tenthPercentage = tenthPercentage,
                            twelfthPercentage = twelfthPercentage,
                            graduatePercentage = graduationPercentage,
                            programInterested = programName
                        )
                    }
                }
            }

            is Failure -> {
                // A 404 is replaced by a fixed message telling the user to contact support. Any
                // other failure passes the server's message through.
                onResult(
                    false,
                    if (resultState.code == 404)
                        "It seems there's a hiccup. Reach out to our support team for assistance. " +
                                "Thanks for being patient!" else resultState.message
                )

                mutableState.update { it.copy(isRegistering = false, isRegistrationCompleted = true) }

                GlobalScope.launch(Dispatchers.IO) {
                    viewModel.apply {
                        profileUpdate(
                            projectSource = "Failed",
                            email = email,
                            tenthPercentage = tenthPercentage,
                            twelfthPercentage = twelfthPercentage,
                            graduatePercentage = graduationPercentage,
                            programInterested = programName
                        )
                    }
                }
            }

            // Loading resets isRegistrationCompleted, so a new attempt clears the previous
            // outcome.
            Loading -> {
                mutableState.update { it.copy(isRegistering = true, isRegistrationCompleted = false) }
            }
        }
    }
}
