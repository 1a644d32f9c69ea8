/*
 * Packs three UI actions into one zero-argument function. Each constructor stores its arguments in
 * shared untyped fields and sets switching_field, and invoke casts those fields back to the types
 * that constructor stored. Branch 0 builds a LearnerJobsPagingSource. Branch 1 clears an applied
 * flag and sends DraftClicked to CareerProDocumentViewModel. Branch 2 sends a payment proceed
 * event or shows an offline snackbar. A field's meaning therefore changes with the constructor
 * used.
 */
package app.enrollment

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.compose.material3.SnackbarDuration
import app.coursedetail2.PaymentUrlCallback
import app.jobs.CareerProDocumentViewModel
import app.jobs.DraftClicked
import app.jobs.JobActionResultHandler
import app.paging.LearnerJobsPagingSource
import app.payment.PaymentViewModel
import app.payment.ProceedCtaClickedEvent
import app.payment.uiStateFlow
import app.ui.DispatchLambda
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.R

class EnrollmentAction : () -> Any? {
    override fun invoke(): Any? = when (switching_field) {
        0 -> {
            val jobsRepository = ((this as EnrollmentAction).owner
                    as CareerProEnrolmentSource).repository
            // A null or empty learnerId or tabStatus reaches the paging source as an empty string
            // after orEmpty.
            val learnerId = (this as EnrollmentAction).auxiliary as String?
            val learnerIdOrNull = if (learnerId.isNullOrEmpty()) null else learnerId
            val tabStatus = (this as EnrollmentAction).navigator as String?
            val tabStatusOrNull = if (tabStatus.isNullOrEmpty()) null else tabStatus

            // Arguments follow the first constructor's order: platform, client, countryCode,
            // learnerId, domainId, jobType, tabStatus. They are read from type, plan, entryPoint,
            // auxiliary, callback, state and navigator.
            LearnerJobsPagingSource(
                jobsRepository,
                (this as EnrollmentAction).type.orEmpty(),
                (this as EnrollmentAction).plan.orEmpty(),
                (this as EnrollmentAction).entryPoint.orEmpty(),
                learnerIdOrNull.orEmpty(),
                ((this as EnrollmentAction).callback as String?).orEmpty(),
                ((this as EnrollmentAction).state as String?).orEmpty(),
                tabStatusOrNull.orEmpty()
            )
        }
        1 -> {
            // Job apply click
            val navigator = (this as EnrollmentAction).owner as MutableState<Boolean>
            val viewModel = (this as EnrollmentAction).auxiliary as CareerProDocumentViewModel

            val ctx = (this as EnrollmentAction).state as Context
            // The flag is set to false before the event is sent, so it is already false while the
            // view model handles the click.
            navigator.value = false
            val navController = (this as EnrollmentAction).navigator as NavController
            val countryCode = (this as EnrollmentAction).entryPoint
            val onSnackBarDispatch = (this as EnrollmentAction).callback as DispatchLambda
            // client and domain come from plan and type, so jobId is the second constructor's
            // client and jobName its domainId.
            val client = (this as EnrollmentAction).plan
            val domain = (this as EnrollmentAction).type

            // JobActionResultHandler gets the snackbar dispatcher, context, NavController, client,
            // countryCode and the constant 0. It is cast to the (Boolean, Any?) -> Unit callback
            // that DraftClicked takes.
            viewModel.handleEvent(
                DraftClicked(
                    jobName = domain,
                    jobId = client,
                    jobApplySubmitObject = JobApplySubmitObject(),
                    callback = JobActionResultHandler(
                        onSnackBarDispatch,
                        ctx,
                        navController,
                        client,
                        countryCode,
                        0
                    ) as (Boolean, Any?) -> Unit
                )
            )
            // Branches 1 and 2 return Unit; only branch 0 returns a value, the paging source.
            Unit
        }
        else -> {
            // Payment Proceed handler
            val domain = (this as EnrollmentAction).type
            val viewModel = (this as EnrollmentAction).owner as PaymentViewModel
            // In this branch plan holds the third constructor's countryCode and entryPoint holds
            // its client, the reverse of branch 1.
            val countryCode = (this as EnrollmentAction).plan

            var studentEnrollmentId: String? = null
            // Only "OT" replaces this default with the refreshEntitlement=true variant.
            var url = "tpl://paymentSuccess"

            // The enrollment id is chosen by plan type: "FI" uses firstInstallment, "OT" uses ot,
            // "reg" uses reg, and any other value uses the first ecInstallment installment. A null
            // anywhere in that chain gives null, which is sent as an empty string.
            when (domain) {
                "FI" -> studentEnrollmentId = viewModel.uiStateFlow.value.programDetails?.firstInstallment?.studentenrollemi
                "OT" -> {
                    studentEnrollmentId = viewModel.uiStateFlow.value.programDetails?.ot?.studentenrollemi
                    url = "tpl://paymentSuccess?refreshEntitlement=true"
                }
                "reg" -> studentEnrollmentId = viewModel.uiStateFlow.value.programDetails?.reg?.studentenrollemi
                else -> studentEnrollmentId = viewModel.uiStateFlow.value.programDetails?.ecInstallment?.installments?.firstOrNull()?.studentenrollemi
            }

            // The amount is sent only when countryCode is "EC"; any other value sends an empty
            // string.
            val amount = if (countryCode == "EC") viewModel.uiStateFlow.value.amount else ""
            val companyGst = viewModel.uiStateFlow.value.gstNo
            val ctx1 = (this as EnrollmentAction).auxiliary as Context
            val connectivityManager = ctx1.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Online means an active network whose capabilities include Wi-Fi or cellular
            // transport. No active network, no capabilities, or only another transport such as
            // Ethernet counts as offline and shows the snackbar instead.
            val isNetworkAvailable = run {
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                activeNetwork != null && capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            }

            if (isNetworkAvailable) {
                // state holds the isAutoInstallment flag; its value is read at the moment of the
                // click.
                val isAutoInstallment = ((this as EnrollmentAction).state as MutableState<Boolean>).value
                viewModel.onEvent(
                    ProceedCtaClickedEvent(
                        countryCode,
                        (this as EnrollmentAction).entryPoint,
                        studentEnrollmentId ?: "",
                        amount,
                        companyGst,
                        url,
                        isAutoInstallment,
                        PaymentUrlCallback(
                            (this as EnrollmentAction).navigator as NavController,
                            1
                        )
                    )
                )
            } else {
                ((this as EnrollmentAction).callback as (SnackBarData) -> Unit).invoke(
                    SnackBarData(
                        ctx1.getString(R.string.payment_offline_message),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.snackbar_info_icon,
                        false
                    )
                )
            }
            Unit
        }
    }

    /**
     * These are shared slots whose type depends on the constructor. For example, owner holds a
     * CareerProEnrolmentSource, an applied flag or a PaymentViewModel.
     */
    val auxiliary: Any?
    val callback: Any?
    val entryPoint: String?
    val navigator: Any?
    val owner: Any?
    val state: Any?
    val switching_field: Int
    val type: String?
    val plan: String?

    constructor(
        jobsRepository: CareerProEnrolmentSource,
        platform: String,
        client: String,
        countryCode: String,
        learnerId: String?,
        domainId: String?,
        jobType: String,
        tabStatus: String?
    ) {
        switching_field = 0
        owner = jobsRepository
        auxiliary = learnerId
        type = platform
        plan = client
        entryPoint = countryCode
        callback = domainId
        state = jobType
        navigator = tabStatus
    }

    constructor(isApplied: MutableState<Boolean>,
                viewModel: CareerProDocumentViewModel,
                domainId: String,
                client: String,
                onSnackBarDispatch: DispatchLambda,
                ctx: Context,
                navController: NavController,
                countryCode: String) {
        switching_field = 1
        owner = isApplied
        auxiliary = viewModel
        type = domainId
        plan = client
        callback = onSnackBarDispatch
        state = ctx
        navigator = navController
        entryPoint = countryCode
    }

    constructor(domainId: String,
                viewModel: PaymentViewModel,
                countryCode: String,
                ctx: Context,
                client: String,
                onSnackBarDispatch: (SnackBarData) -> Unit,
                isAutoInstallment: MutableState<Boolean>,
                navController: NavController) {
        switching_field = 2
        type = domainId
        owner = viewModel
        plan = countryCode
        auxiliary = ctx
        entryPoint = client
        callback = onSnackBarDispatch
        state = isAutoInstallment
        navigator = navController
    }
}
