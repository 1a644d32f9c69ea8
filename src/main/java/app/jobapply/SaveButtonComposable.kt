/*
 * Draws the form's save button from the view model's state and sends clicks to an InstantAppSender
 * built from the view model, save callback, index and 1. The compiled slot entry point hands off
 * to Content, which reads the loading and enabled flags on each composition.
 */
package app.jobapply

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.events.SdkUtils
import app.jobs.InstantAppSender
import app.ui3.UiUtils
import com.dorreren.usermanagement.R

class SaveButtonComposable(
  private val context: Context, private val viewModel: ExperienceFormViewModel, private val onSave: v3.r_2, private val index: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

  /** The slot's compiled form (the Scaffold's bottom bar calls it with a composer). */
  override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = app.resume.landing.render(composer) { Content() }

  @Composable
  fun Content() {
    // The label comes from resources on every composition.
    val string = context.getString(R.string.save)
    // Each collectAsState call subscribes to the view model's state, so a new state recomposes
    // Content and the button follows loading and enabled changes.
    val isLoading = viewModel.uiState.collectAsState().value.isLoading
    val isButtonEnabled = viewModel.uiState.collectAsState().value.isButtonEnabled

    // Start and end padding use the adaptive gap, and bottom padding uses the separate bottom gap.
    UiUtils.LargeButton(
      text = string, tag = "btnSave", modifier = Modifier.padding(
        start = SdkUtils.getAdaptiveLayoutSpec().gap, end = SdkUtils.getAdaptiveLayoutSpec().gap, bottom = SdkUtils.getAdaptiveLayoutSpec().bottomGap
      ), textCase = true, enabled = isButtonEnabled, loading = isLoading, onClick = InstantAppSender(viewModel, onSave, index, 1)
    )
  }
}
