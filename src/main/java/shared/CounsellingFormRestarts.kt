package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.assessment.CounsellingForm
import app.assessment.CounsellingViewModel
import app.assessment.FocusedContent
import app.assessment.ScreenScaffold

// The platform form's (app/assessment/CounsellingScreens.kt) restart blocks and its date picker's listener.
// The trailing Int each takes is R8's lambda-class index and is not read.

/** FocusedContent's restart block. */
class FocusRestartLambda(
    private val focusManager: FocusManager,
    private val focusRequester: FocusRequester,
    private val changed: Int,
    private val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        FocusedContent(focusManager, focusRequester, composer, Z.d_2.N(changed or 1))
}

/** CounsellingForm's restart block. */
class IndexedRestartLambda(private val changed: Int, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = CounsellingForm(composer, Z.d_2.N(changed or 1))
}

/** ScreenScaffold's restart block. */
class ScreenRestartLambda(
    private val navController: v3.r_2?,
    private val viewModel: CounsellingViewModel?,
    private val changed: Int,
    private val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ScreenScaffold(navController, viewModel, composer, Z.d_2.N(changed or 1))
}

/** The date picker's listener: the picked date as ddMMyyyy (DatePickerListener kind 2). */
typealias DateSetListener = app.ui.DatePickerListener
