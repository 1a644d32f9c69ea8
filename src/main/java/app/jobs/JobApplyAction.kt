/*
 * Click handler, usable wherever a () -> Unit is expected. Outside the apply flow it checks
 * connectivity, then either calls t on the nav controller or shows a no-internet snackbar. Inside
 * the apply flow the sign state decides the path: false calls submitJobApply directly with the job
 * details, and true dispatches SubmitClicked to the document view model.
 */
package app.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui.DispatchLambda
import app.ui2.ScrollDirection
import v3.t

class JobApplyAction(
    val isApplyFlow: Boolean,
    val viewModel: CareerProDocumentViewModel,
    val navController: NavController,
    val jobId: String,
    val hashId: String,
    val vendor: String,
    val detailModel: JobDetailResponseModel.JobFlow,
    val step: Int,
    val phone: Int?,
    val jobDraftResponse: JobDraftResponse?,
    val requireContext: Context,
    val showSnackBar: DispatchLambda,
    val sign: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!isApplyFlow) {
            val connectivityManager = requireContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // A network counts only when there is an active network whose capabilities report
            // Wi-Fi or cellular transport. For example, an active network with only Ethernet, or
            // one whose capabilities come back null, yields false and leads to the snackbar.
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            val hasNetwork = activeNetwork != null && (capabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) == true || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true)
            if (hasNetwork) {
                navController.t()
            } else {
                // The snackbar uses the lbl_no_internet string and ic_no_internet icon, with a
                // short duration and ScrollDirection.TOP.
                showSnackBar(
                    SnackBarData(
                        requireContext.getString(R.string.lbl_no_internet),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.ic_no_internet,
                        false
                    )
                )
            }
        } else {
            // With sign false, submitJobApply runs with shouldDraftTraverse false.
            if (!sign.value) {
                // Every constructor value is forwarded unchanged, including a null phone or a null
                // draft response.
                submitJobApply(
                    viewModel,
                    navController,
                    jobId,
                    hashId,
                    vendor,
                    detailModel,
                    step,
                    phone,
                    jobDraftResponse,
                    shouldDraftTraverse = false
                )
            } else {
                // SubmitClicked receives a freshly constructed JobApplySubmitObject and a
                // ResultCallbackHandler with id 0, built from the nav controller, the context and
                // the snackbar dispatcher.
                viewModel.handleEvent(
                    SubmitClicked(
                        jobId,
                        hashId,
                        JobApplySubmitObject(),
                        ResultCallbackHandler(
                            navController,
                            requireContext,
                            showSnackBar,
                            0
                        )
                    )
                )
            }
        }
    }

}
