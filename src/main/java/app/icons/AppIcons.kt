package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons under the name the code gives them: the clear ("x") of the webinar forms' text fields. */
object AppIcons {
    @JvmStatic fun clearIcon(): ImageVector = Icons.Filled.Clear
}
