/*
 * Row renderers for lazy lists, each taking its element from a list by index and handing it to a
 * card composable along with navigation and callbacks. Experience rows that are not profile data
 * are wrapped for swiping in both directions, and the swipe outcome is decided by
 * confirmExperienceDismiss using the shared selection and dialog state. Installment rows write the
 * tapped installment into a shared Ref and then raise showPaymentSheet. ProfileItemCard and
 * ProfileDataItemCard both alias ExperienceSheet, so both experience branches draw the same card.
 */
package app.jobapply

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.jobapply.ExperienceSheet as ProfileDataItemCard
import app.jobapply.ExperienceSheet as ProfileItemCard
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import kotlin.jvm.internal.Ref
import payments.InstallmentCard
import recentactivity.AppliedCourseItem
import app.payment.CourseViewModel as RecentActivityViewModel
import recentactivity.RecentAppliedCourseCard

@Composable
fun LazyItemScope.ProfileListItemLambda(
    items: List<ExperienceModel>,
    index: Int,
    navController: v3.r_2,
    selectedExperience: MutableState<ExperienceModel?>,
    state: ExperienceEditViewModel,
    showDeleteDialog: MutableState<Boolean>
) {
    // Indexing throws when index is outside items, so callers must pass an index taken from this
    // same list.
    val model = items[index]
    // The dismiss state is remembered even for rows that never swipe; whatever
    // confirmExperienceDismiss returns decides whether a swipe is allowed to settle.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            confirmExperienceDismiss(selectedExperience, state, model, showDeleteDialog, value)
        }
    )
    if (!model.isProfileData) {
        // Items that are not profile data can be swiped away
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = { ExperienceDismissBackground(selectedExperience, dismissState) },
            modifier = Modifier.animateItem(),
            enableDismissFromStartToEnd = true,
            enableDismissFromEndToStart = true,
            gesturesEnabled = true,
            content = { ProfileItemCard(navController, index, model) }
        )
    } else {
        // Profile data rows have no swipe wrapper, so they cannot be dismissed from the list.
        ProfileDataItemCard(navController, index, model)
    }
}

@Composable
fun LazyItemScope.RecentAppliedCourseListItem(
    courses: List<UserRecentActivityResponse.AppliedCourseObject>,
    index: Int,
    navController: v3.r_2,
    onEvent: (Any) -> Unit,
    viewModel: RecentActivityViewModel,
    onCourseAction: (UserRecentActivityResponse.AppliedCourseObject) -> Unit
) {
    val course = courses[index]
    // Keyed on onCourseAction, the wrapper lambda is reused across recompositions and rebuilt only
    // when a different onCourseAction arrives.
    val onCourseClick = remember(onCourseAction) {
        { item: UserRecentActivityResponse.AppliedCourseObject -> onCourseAction(item) }
    }
    RecentAppliedCourseCard(navController, onEvent, course, viewModel, onCourseClick)
}

@Composable
fun LazyItemScope.AppliedCourseListItem(
    courses: List<UserRecentActivityResponse.AppliedCourseObject>,
    index: Int,
    navController: v3.r_2,
    onEvent: (Any) -> Unit,
    launcher: e.h_2<*, *>,
    context: Context
) {
    val course = courses[index]
    // Unlike the recent-course row, this one passes the launcher and context straight to the card
    // and keeps no remembered callback.
    AppliedCourseItem(navController, onEvent, course, launcher, context)
}

@Composable
fun LazyItemScope.InstallmentListItem(
    installments: List<MyPaymentsResponse.StudentInstallments>,
    index: Int,
    navController: v3.r_2,
    onEvent: (Any) -> Unit,
    selectedInstallment: Ref.ObjectRef<MyPaymentsResponse.StudentInstallments.Installment?>,
    showPaymentSheet: MutableState<Boolean>
) {
    val installment = installments[index].installment
    // Entries without an installment are skipped
    if (installment != null) {
        // The Ref is written before showPaymentSheet is set because writing the Ref does not
        // trigger recomposition; only the MutableState change does, and by then the selection is
        // in place.
        InstallmentCard(navController, installment, onEvent) { selected ->
            selectedInstallment.element = selected
            showPaymentSheet.value = true
        }
    }
}
