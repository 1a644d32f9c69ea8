/*
 * Draws the top bar shared by the application steps: a back button that pops the navigation back
 * stack, a "step/lastStep" counter and a progress bar filled by the same fraction. QuestionTopBar
 * and SubmissionTopBar only pass their arguments on to JobApplyTopBar, so both steps draw the same
 * bar under different parameter names.
 */
package app.jobapply

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/** The application steps' top bar: back, and how far the flow is (step [step] of [lastStep]). */
@Composable
fun JobApplyTopBar(navController: NavController, step: Int, lastStep: Int) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back pops only the top destination and asks for no confirmation; the btnBack tag is
            // how UI tests find the button.
            IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
            Text("$step/$lastStep")
        }
        // The filled fraction is step over lastStep, so step 2 of 5 fills 0.4; a lastStep of zero
        // or below gives an empty bar rather than dividing by zero.
        LinearProgressIndicator(
            progress = { if (lastStep > 0) step.toFloat() / lastStep else 0f },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
    }
}

/** The questions step's top bar. */
@Composable
fun QuestionTopBar(navController: NavController, position: Int, count: Int) = JobApplyTopBar(navController, position, count)

/** The consent and submit step's top bar (SubmissionScreen's name). */
@Composable
fun SubmissionTopBar(navController: NavController, jobFlowStepCount: Int, jobFlowCount: Int) =
    JobApplyTopBar(navController, jobFlowStepCount, jobFlowCount)
