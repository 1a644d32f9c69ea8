/*
 * Turns the outcome of an operation into user feedback, and the class itself is the (Boolean,
 * Any?) callback whose behaviour is picked by the integer kind given at construction. For kinds 0
 * to 5, success shows an enrolled snackbar and then navigates to the job detail route built from
 * jobId and jobType. Failure for those kinds shows the String payload, if there is one, as an
 * error snackbar. Any other kind reads an Int payload and treats the four untyped slots as Boolean
 * state, Boolean callbacks and a CheckoutViewModel, which it resets and reports through. The slots
 * are stored as Any? and cast only inside invoke, so a slot of the wrong type fails when the
 * callback runs, not when it is built.
 */
package app.jobs

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.coursedetail2.CheckoutViewModel
import app.jobapply.ScreenActionLambda
import app.navigation.screens.JobDetailScreen
import app.navigation.screens.QueryParam
import app.ui.DispatchLambda
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.timesproapp.R

/**
 * Each instance serves one call site with a fixed kind, and every argument except type is kept
 * untyped, so the caller must pass the types that the chosen kind expects, as listed on the fields
 * below.
 */
class JobActionResultHandler(
    showSnackBar: DispatchLambda,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    type: Int
) :
    (Boolean, Any?) -> Unit {
    /**
     * Selects the branch of invoke: 0 to 5 share the navigation path, and any other value,
     * negative ones included, takes the Int-payload path.
     */
    val kind: Int = type
    @Suppress("UNCHECKED_CAST")
    val onResult: kotlin.jvm.functions.Function1<SnackBarData, Unit> = showSnackBar as kotlin.jvm.functions.Function1<SnackBarData, Unit>
    /**
     * For kinds 0 to 5 this must be a Context, used for the success text; for other kinds it must
     * be a MutableState<Boolean>, which every outcome sets to false.
     */
    val context: Any? = first
    /**
     * A NavController for kinds 0 to 5; otherwise a (Boolean) -> Unit that every outcome calls
     * with false.
     */
    val owner: Any? = second
    /**
     * A String for kinds 0 to 5, needed only on success; otherwise a (Boolean) -> Unit that gets
     * true on a plain success, false on failure and no call at all for a 202 result.
     */
    val jobId: Any? = third
    /**
     * A String for kinds 0 to 5, read only on success; otherwise a CheckoutViewModel, read only on
     * failure for its error text.
     */
    val jobType: Any? = fourth

    /**
     * Called with the outcome flag and an optional payload; it returns nothing, so all feedback
     * goes through onResult, the NavController or the callbacks held in the slots.
     */
    override fun invoke(success: Boolean, payload: Any?) {
        when (kind) {
            // Kinds 0 to 5 run the same steps and differ only in the options lambda handed to
            // navigate.
            0 -> {
                // A cast whose result is discarded: it makes payload a String? for the error
                // snackbar below, and it throws if a non-null payload is not a String, even on
                // success.
                payload as String?
                if (success) {
                    // The snackbar is requested before navigating, so it is dispatched even if a
                    // cast inside the navigate call then throws; jobId and jobType must be
                    // non-null Strings or that cast throws.
                    onResult(
                        SnackBarData(
                            (context as Context).getString(R.string.cp_enrolled_successfully),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_successfully_enrolled,
                            false
                        )
                    )
                    (owner as NavController).navigate(
                        JobDetailScreen.createRoute(
                            QueryParam(
                                "jobId",
                                jobId as String
                            ),
                            QueryParam("jobType", jobType as String)
                        ),
                        TestTagLambda(16) as NavOptionsBuilder.() -> Unit
                    )
                } else if (payload != null) {
                    // A failure with a null payload shows nothing and does not navigate.
                    onResult(
                        SnackBarData(
                            payload,
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_failure_dialog_icon,
                            false
                        )
                    )
                }
            }

            // Same steps as kind 0; only the TestTagLambda argument given to navigate differs.
            1 -> {
                payload as String?
                if (success) {
                    onResult(
                        SnackBarData(
                            (context as Context).getString(R.string.cp_enrolled_successfully),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_successfully_enrolled,
                            false
                        )
                    )
                    (owner as NavController).navigate(
                        JobDetailScreen.createRoute(
                            QueryParam(
                                "jobId",
                                jobId as String
                            ),
                            QueryParam("jobType", jobType as String)
                        ),
                        TestTagLambda(25) as NavOptionsBuilder.() -> Unit
                    )
                } else if (payload != null) {
                    onResult(
                        SnackBarData(
                            payload,
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_failure_dialog_icon,
                            false
                        )
                    )
                }
            }

            // Same steps as kind 0, again with its own TestTagLambda argument.
            2 -> {
                payload as String?
                if (success) {
                    onResult(
                        SnackBarData(
                            (context as Context).getString(R.string.cp_enrolled_successfully),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_successfully_enrolled,
                            false
                        )
                    )
                    (owner as NavController).navigate(
                        JobDetailScreen.createRoute(
                            QueryParam(
                                "jobId",
                                jobId as String
                            ),
                            QueryParam("jobType", jobType as String)
                        ),
                        TestTagLambda(28) as NavOptionsBuilder.() -> Unit
                    )
                } else if (payload != null) {
                    onResult(
                        SnackBarData(
                            payload,
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_failure_dialog_icon,
                            false
                        )
                    )
                }
            }

            // From this kind on, the navigate options come from ScreenActionLambda instead of a
            // cast TestTagLambda, while the snackbar steps stay the same.
            3 -> {
                payload as String?
                if (success) {
                    onResult(
                        SnackBarData(
                            (context as Context).getString(R.string.cp_enrolled_successfully),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_successfully_enrolled,
                            false
                        )
                    )
                    (owner as NavController).navigate(
                        JobDetailScreen.createRoute(
                            QueryParam(
                                "jobId",
                                jobId as String
                            ),
                            QueryParam("jobType", jobType as String)
                        ),
                        ScreenActionLambda(5)
                    )
                } else if (payload != null) {
                    onResult(
                        SnackBarData(
                            payload,
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_failure_dialog_icon,
                            false
                        )
                    )
                }
            }

            // Same as kind 3 apart from the ScreenActionLambda argument.
            4 -> {
                payload as String?
                if (success) {
                    onResult(
                        SnackBarData(
                            (context as Context).getString(R.string.cp_enrolled_successfully),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_successfully_enrolled,
                            false
                        )
                    )
                    (owner as NavController).navigate(
                        JobDetailScreen.createRoute(
                            QueryParam(
                                "jobId",
                                jobId as String
                            ),
                            QueryParam("jobType", jobType as String)
                        ),
                        ScreenActionLambda(13)
                    )
                } else if (payload != null) {
                    onResult(
                        SnackBarData(
                            payload,
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_failure_dialog_icon,
                            false
                        )
                    )
                }
            }

            // Same as kind 3 apart from the ScreenActionLambda argument.
            5 -> {
                payload as String?
                if (success) {
                    onResult(
                        SnackBarData(
                            (context as Context).getString(R.string.cp_enrolled_successfully),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_successfully_enrolled,
                            false
                        )
                    )
                    (owner as NavController).navigate(
                        JobDetailScreen.createRoute(
                            QueryParam(
                                "jobId",
                                jobId as String
                            ),
                            QueryParam("jobType", jobType as String)
                        ),
                        ScreenActionLambda(16)
                    )
                } else if (payload != null) {
                    onResult(
                        SnackBarData(
                            payload,
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_failure_dialog_icon,
                            false
                        )
                    )
                }
            }

            else -> {
                // Every kind outside 0 to 5 lands here, and payload must be an Int or null, such
                // as the status 202; any other type throws.
                payload as Int?
                if (success) {
                    // 202 means the request was accepted and is still being processed
                    if (payload != null && payload == 202) {
                        // On 202 the message is shown with the failure icon, and the state and the
                        // owner callback are reset, but the jobId callback is skipped.
                        onResult(
                            SnackBarData(
                                "Your request is being processed, you'll receive an update on email soon.",
                                ScrollDirection.TOP, SnackbarDuration.Short,
                                R.drawable.cp_ic_failure_dialog_icon, false
                            )
                        )
                        (context as MutableState<Boolean>).value = false
                        (owner as kotlin.jvm.functions.Function1<Boolean, Unit>).invoke(false)
                        // Returning here keeps the plain-success steps from also running, so the
                        // jobId callback never receives true for a 202.
                        return
                    }

                    (context as MutableState<Boolean>).value = false
                    (owner as kotlin.jvm.functions.Function1<Boolean, Unit>).invoke(false)
                    (jobId as kotlin.jvm.functions.Function1<Boolean, Unit>).invoke(true)
                    // Returns so that a success never reaches the failure steps below, which would
                    // call the jobId callback a second time with false.
                    return
                }
                // On failure the payload is ignored, and the text comes from the
                // CheckoutViewModel's error as it stands when the callback runs.
                val errorMessage = (jobType as CheckoutViewModel).error
                // A null error shows no snackbar, but the three resets below still run.
                if (errorMessage != null) {
                    onResult(
                        SnackBarData(
                            errorMessage,
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.cp_ic_failure_dialog_icon,
                            false
                        )
                    )
                }
                // All three slots get false, so the jobId callback also learns of the failure;
                // here the owner callback runs before the state is cleared, the reverse of the
                // success paths.
                val flag = false
                (owner as kotlin.jvm.functions.Function1<Boolean, Unit>).invoke(flag)
                (context as MutableState<Boolean>).value = flag
                (jobId as kotlin.jvm.functions.Function1<Boolean, Unit>).invoke(flag)
            }
        }
    }

}
