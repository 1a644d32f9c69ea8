package app.auth

import W.T2_2
import W.z2_2
import androidx.compose.runtime.MutableState as b0_2
import Z.g0_2
import android.content.Context
import android.net.ConnectivityManager
import app.callbacks.CourseDetailViewModelCallback
import app.coursedetail.ActionSource
import app.coursedetail2.CourseDetailUiState
import app.coursedetail2.CourseDetailUiState2
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.CourseDetailViewModelCallback2
import app.coursedetail2.NavigationCallback
import app.coursedetail2.PaymentUrlCallback
import app.coursedetail2.SwitchShareLoading2
import app.coursedetail2.TrackSocialMediaClicked
import app.coursedetail2.VerifyEmailClickedEvent
import counselling.CounsellingCategoryViewModel
import app.counselling.CounsellingCategoryViewModel2
import counselling.CounsellingLandingState
import counselling.TrackCounsellingListingDetailsClickEvent
import app.counselling.WebinarCard
import app.enrollment.UserType
import app.home.DashboardViewModel
import app.home.FeePaymentUrlHandler
import app.home.LetsLearnItemClicked
import app.home.PermissionRequestCallback
import app.home.SeeAllClicked
import app.jobs.ErrorHandler
import app.jobs.ExperienceUpdated
import app.jobs.JobsFilterViewModel
import app.jobs.SuspendActionLambda
import installment.ui.PayAtOnceClicked
import app.payments.PaymentsViewModel
import app.navigation.screens.CommonSeeAllScreen
import app.navigation.screens.CounsellingLandingScreen
import app.navigation.screens.CounsellingProductsScreen
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.QueryParam
import app.ui2.ScrollDirection
import app.ui3.UiUtils
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.CounsellingResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import e.h_2
import q0.i_2
import tc.J_2
import tc.O_2
import v3.r_2
import threading.internal.f_2
import kotlin.jvm.internal.Ref

/**
 * SwitchingAction's case 6 (an in-progress course card's tap), moved here from SwitchingAction.kt,
 * every line kept, until app/home/PermissionRequestCallback.java compiles (it takes the start's
 * DispatchLambda, which case 6's quinary slot holds).
 */
internal fun SwitchingAction.invokeCase6() {
        when (caseIndex) {
            6 -> {
                // This local shadows the quinary property. From here quinary is the
                // PermissionRequestCallback built from the tertiary, senary, quaternary and
                // quinary slots with mode 0.
                val quinary =
                    PermissionRequestCallback(
                        tertiary as Context,
                        senary as h_2,
                        quaternary as r_2,
                        quinary as ActionSource,
                        0
                    )
                val secondary = secondary as UserRecentActivityResponse.AppliedCourseObject
                val letsLearnItemClicked =
                    LetsLearnItemClicked(
                        secondary,
                        quinary
                    )
                val dashboardViewModel = primary as DashboardViewModel
                dashboardViewModel.onEvent(letsLearnItemClicked)
            }
        }
}
