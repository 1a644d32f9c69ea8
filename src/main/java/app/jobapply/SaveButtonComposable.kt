package app.jobapply

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.events.SdkUtils
import app.jobs.InstantAppSender
import app.ui3.UiUtils

class SaveButtonComposable(
  private val context: Context, private val viewModel: ExperienceFormViewModel, private val onSave: v3.r_2, private val index: Int
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val string = context.getString(R.string.save)
    // Both flags come from the same state, and reading each one recomposes the button when that
    // flag changes.
    val isLoading = viewModel.state.collectAsState().value.isLoading
    val isButtonEnabled = viewModel.state.collectAsState().value.isButtonEnabled

    // Uses the adaptive spec's gap on both sides and bottomGap below.
    UiUtils.LargeButton(
      title = string, testTag = "btnSave", modifier = Modifier.padding(
        start = SdkUtils.getAdaptiveLayoutSpec().gap, end = SdkUtils.getAdaptiveLayoutSpec().gap, bottom = SdkUtils.getAdaptiveLayoutSpec().bottomGap
      ), isButtonOutlined = true, isButtonEnabled = isButtonEnabled, isLoading = isLoading, onClick = InstantAppSender(viewModel, onSave, index, 1)
    )
  }
}
