/*
 * Runs an enrollment click by first asking ConnectivityManager for the active network. If that
 * network lacks Wi-Fi or cellular transport, the code hands a no-internet SnackBarData to the
 * callback and stops. Otherwise actionType picks the Assessment, ResumeBuilder or Counselling
 * branch. Each branch wraps the same callback and NavController in its own callback object before
 * passing its event to the view model. The constructor carries fields for all branches, so each
 * branch reads only part of them.
 */
package app.assessment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.compose.ui.focus.FocusManager
import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavController
import app.ui2.ScrollDirection

import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData

/**
 * Click handler that checks connectivity, clears focus, then dispatches one enrollment event
 * chosen by actionType.
 */
class EnrollAssessmentAction(
    private val context: Context,
    private val tracker: FocusManager,
    private val actionType: String,
    private val viewModel: CounsellingViewModel,
    private val assessmentName: String,
    private val slug: String,
    private val assessmentId: String,
    private val status: String,
    private val productNo: String,
    private val activityId: String?,
    private val title: String?,
    private val eventId: String?,
    private val sfTitle: String?,
    private val description: String?,
    private val startTime: Long?,
    private val endTime: Long?,
    private val isPaid: Boolean,
    private val callback: (Any?) -> Any?,
    private val eventSink: NavController,
    private val assessmentSlug: String
) : Function0<Unit> {
    override fun invoke() {
        val validation = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when no network is up, and getNetworkCapabilities may also return
        // null. Either null counts as offline below.
        val activeNetwork = validation.activeNetwork
        val capabilities = activeNetwork?.let { validation.getNetworkCapabilities(it) }
        // Without Wi-Fi or cellular transport, only a snackbar is shown
        if (activeNetwork == null || capabilities == null || 
            (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
            val message = context.getString(R.string.warning_no_internet)
            // The message reaches the caller only through the callback, with a short duration and
            // the info icon, and the view model receives no event.
            callback(SnackBarData(message, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
            return
        }

        // Focus is cleared only after the connectivity check has passed.
        tracker.clearFocus()
        // An actionType matching none of the three strings sends no event, though focus has
        // already been cleared.
        if (actionType == "Assessment") {
            // The Assessment callback wraps assessmentSlug with trailing argument 0, while the
            // ResumeBuilder branch wraps productNo with 1.
            val sinkCallback = ActionCallback(callback, eventSink, assessmentSlug, viewModel, 0)
            viewModel.onEvent(EnrollAssessment(assessmentName, slug, assessmentId, status, productNo, sinkCallback))
        }
        // These are separate ifs, but a single actionType string can match at most one of them.
        if (actionType == "ResumeBuilder") {
            // SetActivityId is sent before EnrollResumeBuilder, so the view model gets the id
            // first, and a null id is passed through.
            viewModel.onEvent(SetActivityId(activityId))
            // Calling toString on a null title yields the text "null", so activityName is never
            // null.
            val safeTitle = title.toString()
            val sinkCallback = ActionCallback(callback, eventSink, productNo, viewModel, 1)
            viewModel.onEvent(EnrollResumeBuilder(productNo, safeTitle, sinkCallback))
        }
        if (actionType == "Counselling") {
            val sinkCallback = CounsellingCallback(callback, eventSink, context, viewModel)
            // The nullable event fields are passed unchanged, and CounsellingCallback additionally
            // receives the context.
            viewModel.onEvent(EnrollCounselling(productNo, slug, eventId, title, sfTitle, description, startTime, endTime, isPaid, sinkCallback))
        }
    }
}
