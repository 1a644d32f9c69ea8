package app.jobapply

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.jobs.DismissBackground
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T

/**
 * The list rows of ProfileListItemLambda.kt as the lists build them: one function object per list
 * (the captured values in three slots, the kind picks the row), given to a lazy list's items as
 * its item content. Kind 0 the experience list (app.ui.DispatchLambda mode 10), 1 the applied
 * courses of the recent activity (DispatchLambda mode 11), 2 the enrolled courses
 * (app.ui.HomeScreenLambda), 3 the installments (app.auth.ScreenLambda).
 */
@Suppress("UNCHECKED_CAST")
class ProfileListItemLambda(
    private val items: List<*>,
    private val navController: NavController,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /** Kind 0: the experience rows, with the selected entry, the step's view model and the delete-dialog flag. */
    constructor(items: List<*>, navController: NavController, first: Any?, second: Any?, third: Any?) :
        this(items, navController, first, second, third, 0)

    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (kind) {
            0 -> this.ProfileListItemLambda(
                items as List<ExperienceModel>, index, navController,
                first as MutableState<ExperienceModel?>, second as ExperienceEditViewModel, third as MutableState<Boolean>,
            )
            1 -> this.RecentAppliedCourseListItem(
                items as List<UserRecentActivityResponse.AppliedCourseObject>, index, navController,
                first as (Any) -> Unit, erased(second!!), third as (UserRecentActivityResponse.AppliedCourseObject) -> Unit,
            )
            2 -> this.AppliedCourseListItem(
                items as List<UserRecentActivityResponse.AppliedCourseObject>, index, navController,
                first as (Any) -> Unit, erased(second!!), third as Context,
            )
            else -> this.InstallmentListItem(
                items as List<MyPaymentsResponse.StudentInstallments>, index, navController,
                first as (Any) -> Unit, second as Ref.ObjectRef<MyPaymentsResponse.StudentInstallments.Installment?>,
                third as MutableState<Boolean>,
            )
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        erased<Function4<LazyItemScope, Int, Composer, Int, Unit>>(content).invoke(scope, index, composer, changed)
}

/**
 * The experience row's swipe: a swipe from start to end (delete) selects the entry and opens the
 * delete dialog, which confirms; the row itself stays. Any other target is refused.
 */
internal fun confirmExperienceDismiss(
    selectedExperience: MutableState<ExperienceModel?>,
    state: ExperienceEditViewModel,
    model: ExperienceModel,
    showDeleteDialog: MutableState<Boolean>,
    value: SwipeToDismissBoxValue,
): Boolean {
    if (value == SwipeToDismissBoxValue.StartToEnd) {
        selectedExperience.value = model
        showDeleteDialog.value = true
    }
    return false
}

/** The experience row's swipe background: the jobs part's delete / edit background. */
@Composable
internal fun ExperienceDismissBackground(
    selectedExperience: MutableState<ExperienceModel?>,
    dismissState: SwipeToDismissBoxState,
) {
    DismissBackground(dismissState)
}
