package app.assessment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorreren.usermanagement.R

// The names the platform form's host (CounsellingScreens.kt: CounsellingNavHost, CounsellingForm,
// SubmitForm, FocusedContent) gives to what the tree holds under other names.

/**
 * The submit click (EnrollAssessmentAction: checks the connection, clears focus, then sends the
 * enrolment the route's isFrom names), built from SubmitForm's nullable slots.
 */
fun SubmitButtonLambda(
    context: android.content.Context, focusManager: androidx.compose.ui.focus.FocusManager, actionType: String?,
    viewModel: CounsellingViewModel, assessmentName: String?, slug: String?, assessmentId: String?, status: String?,
    productNo: String?, activityId: String?, title: String?, eventId: String?, sfTitle: String?, description: String?,
    startTime: Long?, endTime: Long?, isPaid: Boolean, callback: ((Any?) -> Any?)?, navController: v3.r_2?,
    assessmentSlug: String?,
): () -> Unit = EnrollAssessmentAction(
    context, focusManager, actionType.orEmpty(), viewModel, assessmentName.orEmpty(), slug.orEmpty(),
    assessmentId.orEmpty(), status.orEmpty(), productNo.orEmpty(), activityId, title, eventId, sfTitle, description,
    startTime, endTime, isPaid, callback!!, navController!!, assessmentSlug.orEmpty(),
)

/**
 * The scaffold's content (IconLambdas.iconStyleA in the left-out IconLambdas.java, key -1617823496):
 * PaddedContentComposable, the scrolling column around the form.
 */
val ScaffoldFormContent: ComposableLambda =
    composableLambdaInstance(-1617823496, false, PaddedContent())

private class PaddedContent : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        renderIn(composer) { PaddedContentComposable(padding) }
}

/** DefaultStyleProvider.FormContent() (PaddedContentComposable's child) is the host's form column. */
object DefaultStyleProvider {
    @Composable
    fun FormContent() = CounsellingForm(currentComposer, 0)
}

/** The host's top bar (kind 0: ScreenScaffold) and the bar's back row (kind 1): ScreenBodyContent. */
fun TopBarLambda(navController: v3.r_2, viewModel: CounsellingViewModel): (Composer, Int) -> Unit =
    { composer, _ -> renderIn(composer) { ScreenBodyContent(navController, viewModel)() } }

fun TopBarLambda(viewModel: CounsellingViewModel?, navController: v3.r_2?): (Composer, Int) -> Unit =
    { composer, _ -> renderIn(composer) { ScreenBodyContent(viewModel!!, navController!!)() } }

/**
 * The host's bottom bar: SubmitForm with the route's values (CounsellingNavHost's slots, in route order:
 * assessmentName, sfTitle, slug, mCourseId, quizId, productNo, url, isFrom, mmEventId, topText, bottomText,
 * startTime, endTime, isPaid, activityId), laid into SubmitForm's positions as its click
 * (EnrollAssessmentAction) takes them.
 */
class BottomBarLambda(
    private val navController: v3.r_2,
    private val assessmentName: String?,
    private val sfTitle: String?,
    private val slug: String?,
    private val mCourseId: String?,
    private val quizId: String?,
    private val productNo: String?,
    private val mmEventId: String?,
    private val topText: String?,
    private val bottomText: String?,
    private val startTime: Long?,
    private val endTime: Long?,
    private val isPaid: Boolean,
    private val url: String?,
    private val activityId: String?,
    private val isFrom: String?,
    private val onMessage: ((Any?) -> Any?)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SubmitForm(
        navController, assessmentName, sfTitle, slug, mCourseId, quizId, productNo, mmEventId, topText, bottomText,
        startTime, endTime, isPaid, url, activityId, isFrom, onMessage, composer, 0, 0,
    )
}

/** After a registration result: back to the counselling route, kept single on the stack. */
class NavOptionsLambda(private val index: Int) : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}

/** SubmitForm's restart block. */
class SubmitFormRestartLambda(
    private val navController: v3.r_2?,
    private val a1: String?, private val a2: String?, private val a3: String?, private val a4: String?,
    private val a5: String?, private val a6: String?, private val a7: String?, private val a8: String?,
    private val a9: String?, private val t1: Long?, private val t2: Long?, private val flag: Boolean,
    private val b1: String?, private val b2: String?, private val b3: String?,
    private val onMessage: ((Any?) -> Any?)?, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = SubmitForm(
        navController, a1, a2, a3, a4, a5, a6, a7, a8, a9, t1, t2, flag, b1, b2, b3, onMessage, composer,
        Z.d_2.N(changed or 1), Z.d_2.N(changed1),
    )
}

/** CounsellingNavHost's restart block. */
class NavHostRestartLambda(
    private val navController: v3.r_2,
    private val a1: String?, private val a2: String?, private val a3: String?, private val a4: String?,
    private val a5: String?, private val a6: String?, private val a7: String?, private val a8: String?,
    private val a9: String?, private val a10: String?, private val a11: String?, private val t1: Long?,
    private val t2: Long?, private val flag: Boolean, private val b1: String?, private val code: String?,
    private val onMessage: ((Any?) -> Any?)?, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = CounsellingNavHost(
        navController, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, t1, t2, flag, b1, code, onMessage, composer,
        Z.d_2.N(changed or 1), Z.d_2.N(changed1),
    )
}

/** The (success, code) result callback of the assessment and resume-builder enrolments. */
typealias ActionCallback = ResultHandler

/**
 * The counselling enrolment's (success, reply, message) callback: on success the form's entry is told
 * (counsellingRegisterSuccess, which CounsellingNavHost answers by going to the counselling route);
 * on failure the view model's failure text is shown.
 */
class CounsellingCallback(
    private val onMessage: ((Any?) -> Any?),
    private val navController: androidx.navigation.NavController,
    private val context: android.content.Context,
    private val viewModel: CounsellingViewModel,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(success: Any?, reply: Any?, message: Any?) {
        if (success == true) {
            navController.currentBackStackEntry?.savedStateHandle?.set("counsellingRegisterSuccess", true)
        } else {
            onMessage(
                com.dorreren.usermanagement.data.model.SnackBarData(
                    viewModel.pendingAction.value ?: (message as? String).orEmpty(), app.ui2.ScrollDirection.TOP,
                    androidx.compose.material3.SnackbarDuration.Short, R.drawable.snackbar_info_icon, false,
                )
            )
        }
    }
}
