/*
 * Runs one of several dashboard click behaviours from six untyped captured values, with caseIndex
 * choosing the behaviour. Two secondary constructors reorder their arguments into the primary one,
 * so the same slot can arrive in different positions. Case 5 records a see-all click on the
 * DashboardViewModel and then navigates to a listing route built from query parameters. Case 6
 * wraps the navigation and dispatch collaborators into a callback and posts a learning-item click
 * to the view model.
 */
package app.auth

import androidx.compose.runtime.MutableState as b0_2
import android.content.Context
import android.net.ConnectivityManager
import app.coursedetail2.CourseDetailUiState
import app.coursedetail2.SPCCourseDetailUIState
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.PaymentUrlCallback
import app.coursedetail2.SwitchShareLoading2
import app.coursedetail2.TrackSocialMediaClicked
import counselling.CounsellingCategoryViewModel
import counselling.TrackCounsellingListingDetailsClickEvent
import app.enrollment.UserType
import app.home.DashboardViewModel
import app.home.FeePaymentUrlHandler
import app.home.LetsLearnItemClicked
import app.home.PermissionRequestCallback
import app.home.SeeAllClicked
import app.jobs.ExperienceUpdated
import app.jobs.JobsFilterViewModel
import installment.ui.PayAtOnceClicked
import app.payments.PaymentsViewModel
import app.navigation.screens.CommonSeeAllScreen
import app.navigation.screens.CounsellingLandingScreen
import app.navigation.screens.CounsellingProductsScreen
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.withArgs
import app.ui.DispatchLambda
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
import kotlinx.coroutines.CoroutineScope
import tc.O_2
import v3.r_2
import v3.s
import kotlin.jvm.internal.Ref

/**
 * Click action shared by several screens; [caseIndex] selects which action runs
 * and how the six captured values are read. Cases 5 and 6 are here, the other cases and their
 * constructors in SwitchingActionRest.kt (left out) until the classes they name compile.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingAction internal constructor(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val senary: Any?
) : Function0<Unit> {

    /**
     * This constructor takes senary before quinary and swaps them back, so callers pass the fifth
     * and sixth values in the reverse of the primary constructor's order.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        senary: Any?,
        quinary: Any?,
        caseIndex: Int
    ) : this(caseIndex, primary, secondary, tertiary, quaternary, quinary, senary)

    /**
     * The types of primary and quaternary are fixed at compile time here, matching the casts that
     * case 5 makes, and senary is taken fourth, ahead of quaternary and quinary.
     */
    constructor(
        primary: DashboardViewModel,
        secondary: Any?,
        tertiary: Any?,
        senary: Any?,
        quaternary: r_2,
        quinary: Any?,
        caseIndex: Int
    ) : this(caseIndex, primary, secondary, tertiary, quaternary, quinary, senary)

    /**
     * Each case casts its slots to the types it expects, and a slot holding anything else throws
     * ClassCastException. Any other caseIndex does nothing here (see SwitchingActionRest.kt).
     */
    override fun invoke() {
        when (caseIndex) {
            5 -> {
                // secondary is the section name. SeeAllClicked receives its toString, so a null
                // name is tracked as the text "null", while the query parameters below get the raw
                // value.
                val sectionName = secondary as String?
                val trackId = SeeAllClicked(sectionName.toString())
                val dashboardViewModel = primary as DashboardViewModel
                dashboardViewModel.onEvent(trackId)
                val navController = quaternary as r_2
                // Because of short-circuiting, senary is cast to UserType? only when tertiary is
                // not a TopCourses section. A senary of another type therefore throws only on that
                // path.
                if (tertiary is HomeScreenResponse.TopCourses || senary as UserType? == UserType.TOP_COURSE) {
                    val pairs1 = arrayOf(
                        QueryParam("type", "TOP_COURSE"),
                        QueryParam("sectionName", sectionName)
                    )
                    val url = CommonSeeAllScreen.withArgs(*pairs1)
                    // Both branches call the same navigation helper with a null third argument and
                    // 6, and only the route differs.
                    r_2.s(
                        navController,
                        url,
                        null,
                        6
                    )
                } else {
                    val ifGreaterThanZeroPart2 = HomeSearchScreen
                    val businessVertical = quinary as String?
                    val homeScreenType = when {
                        // The section subtypes are tested before the user type, so a matching
                        // tertiary wins. For example, if tertiary is none of these, senary is
                        // PAID_COURSE and quinary is "EC", the result is TYPE_PAID_EC, while "EE"
                        // or null gives TYPE_PAID_EE. Any other combination leaves type null.
                        tertiary is HomeScreenResponse.EarlyCareerCourses -> "TYPE_EARLY_CAREER"
                        tertiary is HomeScreenResponse.ExecutiveEducationCourses -> "TYPE_EXECUTIVE_EDUCATION"
                        tertiary is HomeScreenResponse.SelfPacedFreeCourses -> "TYPE_SPC_FREE_COURSE"
                        tertiary is HomeScreenResponse.SelfPacedPaidCourses -> "TYPE_SPC_PAID_COURSE"
                        senary as UserType? == UserType.PAID_COURSE -> {
                            if (businessVertical == "EC")
                                "TYPE_PAID_EC"
                            else
                                "TYPE_PAID_EE"
                        }
                        else -> null
                    }
                    // businessVertical goes through toString, so a null vertical becomes the text
                    // "null" here, whereas type and sectionName can reach withArgs as null.
                    val pairs = arrayOf(
                        QueryParam("type", homeScreenType),
                        QueryParam("sectionName", sectionName),
                        QueryParam("businessVertical", businessVertical.toString())
                    )
                    val url = ifGreaterThanZeroPart2.withArgs(*pairs)
                    r_2.s(
                        navController,
                        url,
                        null,
                        6
                    )
                }
            }
            6 -> {
                // The arguments are cast in the order tertiary, senary, quaternary, quinary. The
                // local quinary and secondary then shadow the properties for the rest of this
                // case.
                val quinary =
                    PermissionRequestCallback(
                        tertiary as Context,
                        senary as h_2<*, *>,
                        quaternary as r_2,
                        quinary as DispatchLambda,
                        0
                    )
                val secondary = secondary as UserRecentActivityResponse.AppliedCourseObject
                // The callback is cast to a one-argument function type before it is handed over,
                // so this throws unless PermissionRequestCallback is a (String?) -> Unit.
                val letsLearnItemClicked =
                    LetsLearnItemClicked(
                        secondary,
                        quinary as (String?) -> Unit
                    )
                val dashboardViewModel = primary as DashboardViewModel
                dashboardViewModel.onEvent(letsLearnItemClicked)
            }
        }
    }
}
