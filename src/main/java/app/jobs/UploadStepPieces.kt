package app.jobs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dorreren.usermanagement.R

// The upload step's (JobApplyScreen, app/jobs/JobApplyScreens.kt) bars and its back target,
// written from that screen's calls: no file holds them under any name.

/** The step's top bar: back, the title, the trailing icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarMobileHeader(modifier: Modifier, title: String, trailingIcon: Int, onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick, modifier = Modifier.testTag("btnBack")) {
                Icon(painterResource(R.drawable.arrow_forward), contentDescription = "Back", modifier = Modifier.rotate(180f))
            }
        },
        actions = { Icon(painterResource(trailingIcon), contentDescription = null) },
    )
}

/** The step's bottom bar: save as draft and Next. */
@Composable
fun JobApplyBottomBar(isNextEnabled: Boolean, onNext: () -> Unit, onSaveDraft: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onSaveDraft, modifier = Modifier.weight(1f).testTag("btnSaveDraft")) { Text("Save as draft") }
        Button(onClick = onNext, enabled = isNextEnabled, modifier = Modifier.weight(1f).testTag("btnNext")) { Text("Next") }
    }
}

/** Where the step's back goes outside a draft: home (the applications are among its tabs). */
object DashboardScreens {
    object AllApplication {
        const val route = "home_screen"
    }
}

/** Navigates to [route] once: an entry already on top is not stacked again. */
fun NavController.navigateWithDefaults(route: String) = navigate(route) { launchSingleTop = true }

/** A dashed outline of [shape]: dashes [dashLength] long with [gapLength] between them. */
fun Modifier.dashedBorder(width: androidx.compose.ui.unit.Dp, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape,
                          dashLength: androidx.compose.ui.unit.Dp, gapLength: androidx.compose.ui.unit.Dp): Modifier =
    this.then(Modifier.drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        val path = androidx.compose.ui.graphics.Path().apply { addOutline(outline) }
        val effect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), gapLength.toPx()))
        drawPath(path, color, style = androidx.compose.ui.graphics.drawscope.Stroke(width = width.toPx(), pathEffect = effect))
    })
