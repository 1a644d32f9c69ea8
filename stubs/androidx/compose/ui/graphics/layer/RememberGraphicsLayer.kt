// Adapter: rememberGraphicsLayer under the package the code imports it from; the served Compose
// has it as androidx.compose.ui.graphics.rememberGraphicsLayer.
package androidx.compose.ui.graphics.layer

import androidx.compose.runtime.Composable

@Composable
fun rememberGraphicsLayer(): GraphicsLayer = androidx.compose.ui.graphics.rememberGraphicsLayer()
