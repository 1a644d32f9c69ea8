package app.assessment

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

// The names the platform form's pieces (CounsellingScreens.kt and the lambdas its calls build) give to
// what the tree holds under other names; the pieces that need no file of the start's cycle.

/** The form state the host reads: the lead form view model's state. */
typealias UiState = PlatformFormUIState

/** Submit is enabled as the view model computes it. */
val PlatformFormUIState.isSubmitEnabled: Boolean get() = isButtonEnabled

// Each dropdown shows the value its field holds.
val PlatformFormUIState.tenthSelection: String get() = tenth
val PlatformFormUIState.twelfthSelection: String get() = twelfth
val PlatformFormUIState.qualificationSelection: String get() = qualification
val PlatformFormUIState.workExperienceSelection: String get() = workExperience

/** The fields' change callback (0: date of birth text, 1-4: the picked position of each list). */
typealias FieldChangeLambda = AcademicSelectionHandler

/** The host's entry effect: StartLoadEffect with the route's query parameters (code). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CounsellingLaunchEffect(viewModel: CounsellingViewModel, code: String?, continuation: Any?): Function2<CoroutineScope, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { StartLoadEffect(viewModel, code.orEmpty())() }
    return block as Function2<CoroutineScope, Any?, Any?>
}

/** The keyboard is hidden when the host leaves the composition (DisposableHandle). */
typealias ScreenDisposableEffect = DisposableEffectFactory

/** Back icon of the top bar's back row. */
val BackIconContent: @Composable () -> Unit = {
    androidx.compose.material3.Icon(
        androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
    )
}

/** DisposableEffectFactory's result: DisposableHandle hides the keyboard on dispose. */
typealias StateHolderDisposable = DisposableHandle

/** The date picker's event (DatePickerListener kind 2) is the form's DobChanged. */
typealias CounsellingDobChanged = DobChanged

/** Runs composable content on a composer the compiled-form functions are handed. */
@Suppress("UNCHECKED_CAST")
internal fun renderIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
