/*
 * Handles a result made of a success flag and a payload, acting on a numeric type fixed at
 * construction. The first constructor takes any type with a Context and a dispatch callback; the
 * second fixes type 7 and stores a view model and a job item in the same untyped fields. Types 0
 * to 6 read the payload as a message: success navigates to a success screen, failure shows a
 * snackbar. Any other type reads the payload as an Int option and, on success, goes on to the
 * apply flow.
 */
package app.jobs

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavController
import app.navigation.screens.QueryParam
import app.navigation.screens.RegSuccessScreen
import app.ui.DispatchLambda
import app.ui2.ScrollDirection
import com.dorreren.timesproapp.R
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

internal class ResultCallbackHandler : Function2<Boolean, Any?, Unit> {
    private val type: Int
    private val navigator: NavController
    /**
     * These two fields are typed Any because their contents depend on the constructor. invoke
     * casts them back by type, so types 0 to 6 need the Context and dispatcher pair, and any other
     * type needs the view model and item pair.
     */
    private val context: Any
    private val callback: Any

    constructor(navigator: NavController, context: Context, callback: DispatchLambda, type: Int) {
        this.type = type
        this.navigator = navigator
        this.context = context
        this.callback = callback
    }

    /**
     * The fixed type 7 always lands in the else branch of invoke.
     */
    constructor(viewModel: JobsViewModel, navigator: NavController, item: LearnerJobResponse.Item) {
        this.type = 7
        this.navigator = navigator
        this.context = viewModel
        this.callback = item
    }

    override fun invoke(success: Boolean, result: Any?) {
        when (type) {
            0, 1, 2, 3, 4, 5, 6 -> {
                // A null message is allowed; on failure it means nothing is shown at all.
                val message = result as String?
                if (success) {
                    val screen = RegSuccessScreen
                    val ctx = context as Context
                    val normalText = ctx.getString(R.string.job_profildes_ubmission_success)
                    val highlighted = ctx.getString(R.string.report).uppercase()
                    // The highlighted text is upper-cased first. The route carries both texts and
                    // a popBackValue of applyJobSuccess as query parameters.
                    navigator.navigate(
                        screen.createRoute(
                            arrayOf(
                                QueryParam("normalText", normalText),
                                QueryParam("highlightedText", highlighted),
                                QueryParam("popBackValue", "applyJobSuccess")
                            )
                        )
                    )
                } else if (message != null) {
                    // The dispatcher is cast to a SnackBarData consumer, so the snackbar shows the
                    // message at the top, briefly, with the red cross icon.
                    @Suppress("UNCHECKED_CAST")
                    (callback as (SnackBarData) -> Unit).invoke(
                        SnackBarData(
                            message,
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.ic_cross_red,
                            false
                        )
                    )
                }
            }
            else -> {
                // The option is forwarded only when the application status is 1.
                val option = result as Int?
                if (success) {
                    val viewModel = context as JobsViewModel
                    val jobDetail = viewModel.state.value.jobDetails
                    val jobFlow = jobDetail?.jobFlow
                    // With no job flow nothing happens, even on success.
                    if (jobFlow != null) {
                        // After this event the state is read again, so the status check and the
                        // draft data use the value current at that point.
                        viewModel.handleEvent(CheckContinueActivity(false))
                        val state = viewModel.state
                        val currentData = state.value
                        // Status 1 passes the option and the career profile on. scrapedJob maps to
                        // the source argument: 0 gives "1", and any other value, such as 3, gives
                        // "2".
                        if (currentData.jobDetails?.applicationStatus == 1) {
                            navigateToApply(
                                navigator,
                                (callback as LearnerJobResponse.Item).jobTitle,
                                callback.jobId.toString(),
                                if (callback.scrapedJob != 0) "2" else "1",
                                jobFlow,
                                option,
                                state.value.draftData,
                                state.value.careerProProfile
                            )
                        } else {
                            // Any other status, including missing job details, passes null for
                            // both the option and the career profile but keeps the same scrapedJob
                            // mapping.
                            navigateToApply(
                                navigator,
                                (callback as LearnerJobResponse.Item).jobTitle,
                                callback.jobId.toString(),
                                if (callback.scrapedJob == 0) "1" else "2",
                                jobFlow,
                                null,
                                state.value.draftData,
                                null
                            )
                        }
                    }
                }
            }
        }
    }
}
