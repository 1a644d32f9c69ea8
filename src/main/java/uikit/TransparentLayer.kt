package uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.events.SdkUtils

/** SdkUtils.applyTransparentLayer (a clip to the shape on its own layer) as the modifier call the home banner card makes. */
fun Modifier.applyTransparentLayer(shape: Shape): Modifier = SdkUtils.applyTransparentLayer(this, shape)
