package app.auth

import android.content.Context
import app.home.DashboardViewModel
import app.home.LetsLearnItemClicked
import app.home.PermissionRequestCallback
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import e.h_2
import v3.r_2
import app.ui.DispatchLambda

/**
 * SwitchingAction's case 6 (an in-progress course card's tap), moved here from SwitchingAction.kt,
 * every line kept, until app/home/PermissionRequestCallback.java compiles (it takes the start's
 * DispatchLambda, which case 6's quinary slot holds: the cast reads DispatchLambda for the
 * ActionSource that names several classes here). With the cycle in, SwitchingAction.invoke gains
 * `6 -> invokeCase6()`.
 */
@Suppress("UNCHECKED_CAST")
internal fun SwitchingAction.invokeCase6() {
        when (caseIndex) {
            6 -> {
                // This local shadows the quinary property. From here quinary is the
                // PermissionRequestCallback built from the tertiary, senary, quaternary and
                // quinary slots with mode 0.
                val quinary =
                    PermissionRequestCallback(
                        tertiary as Context,
                        senary as h_2<*, *>,
                        quaternary as r_2,
                        quinary as DispatchLambda,
                        0
                    )
                val secondary = secondary as UserRecentActivityResponse.AppliedCourseObject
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
