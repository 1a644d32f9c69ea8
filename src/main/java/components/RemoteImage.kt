package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.NetworkImage

/**
 * An image loaded from [url] (the upcoming webinars' card, app.executors.WebinarUi.WebinarCard):
 * the same picture as [NetworkImage], [scaleType] an ImageView.ScaleType ordinal.
 */
@Composable
fun RemoteImage(contentDescription: String?, url: String?, scaleType: Int, modifier: Modifier = Modifier) =
    NetworkImage(contentDescription, url, scaleType, modifier)
