package app.jobapply

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel

// The assessment step's pieces that JobFlowContent names: its toggle action on JobApplyViewModel3,
// the item it draws for each material, and the start of a material.

/** The toggle of one material's box: id 0 the skill test, 1 the mock interview. */
class OnJobMaterialChange(val id: Int)

/** Flips the material's box through the view model's own events (TestCheckChanged, MockCheckChanged). */
fun JobApplyViewModel3.onAction(action: OnJobMaterialChange) {
    val state = uiState.value
    when (action.id) {
        0 -> onEvent(TestCheckChanged(!state.testChecked))
        1 -> onEvent(MockCheckChanged(!state.mockChecked))
    }
}

/** Opens the material's link in the browser; pendingState marks that a material was started. */
fun startJobMaterial(
    context: Context,
    material: JobDetailResponseModel.JobFlow.AssessmentDetailModel,
    pendingState: MutableState<Boolean>
) {
    val link = material.link ?: return
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    pendingState.value = true
}

/** One material: icon, title, label and instructions, its box, and the button that starts it. */
@Composable
fun EducationCriteriaItem(
    text: AnnotatedString,
    icon: Painter,
    label: String,
    subText: String,
    toggleState: Boolean,
    buttonText: String,
    ontoggleClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Checkbox(checked = toggleState, onCheckedChange = { ontoggleClick() }, modifier = Modifier.testTag("materialToggle"))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = text)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painter = icon, contentDescription = label, modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = label)
            }
            Text(text = subText)
            Button(onClick = onButtonClick) { Text(text = buttonText) }
        }
    }
}
