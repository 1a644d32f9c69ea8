package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.events.SdkUtils
import app.typography.CustomTypography

/** The app's typography under the name the home webinar section calls. */
@Composable fun getAppTypography(): CustomTypography = appTypography()

/** SdkUtils.applyTransparentLayer (a clip to the shape on its own layer) as the modifier call the home webinar section makes. */
fun Modifier.applyTransparentLayer(shape: Shape): Modifier = SdkUtils.applyTransparentLayer(this, shape)
