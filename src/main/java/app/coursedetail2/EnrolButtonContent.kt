/*
 * Composable for the enrol button. On every composition it writes Unit into enrolState and calls
 * g() on enrolViewModel. It then draws a filled MediumButton with test tag "btnEnrol". Each tap
 * launches a new EnrolClickCoroutine in userSession, which decides between enrolling and the
 * verify bottom sheet.
 */
package app.coursedetail2

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.screens2.getStringResource
import app.ui.DispatchLambda
import app.ui3.MediumButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.n_2
import l1.i_2
import l1.g
import v3.r_2

@Composable
fun EnrolButtonContent(
    enrolState: MutableState<Unit>,
    enrolViewModel: i_2,
    onEnrolClick: () -> Unit,
    courseDetails: CourseDetailViewModel,
    context: Context,
    courseId: String,
    onRouteClick: DispatchLambda,
    profileState: r_2,
    userSession: CoroutineScope
) {
    // This assignment sits outside any effect, so it repeats on every recomposition, as does the
    // g() call below.
    enrolState.value = Unit

    enrolViewModel.g()


    MediumButton(
        text = getStringResource(currentComposer, 2132017433),
        testTag = "btnEnrol",
        modifier = c_2.e(n_2.d, 1f),
        isFilled = true,
        onButtonClick = {
            userSession.launch {
                // Taps are not de-duplicated, so two quick taps start two independent coroutines.
                EnrolClickCoroutine(onRouteClick, context, courseId, courseDetails, profileState).run()
            }
        }

    )
}
