// Adapter: app.coursedetail.IconComponent is material3's IconKt (Icon), as W.P0_2 is: the Java form
// (composer, change mask, default mask) under the names the callers use, and the Kotlin composable form.
// The file's top-level forms are the same Icon under the names Java calls as app.coursedetail.ComposerKt.
@file:JvmName("ComposerKt")
package app.coursedetail

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconComponent {
    @JvmStatic fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) =
        W.P0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic fun Icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) =
        W.P0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask)

    /** Icon(Painter, ...) under the name app.jobs.FilterScreenContent calls. */
    @JvmStatic fun PainterIcon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) =
        W.P0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask)

    operator fun invoke(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) =
        W.P0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask)

    @Composable
    fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        androidx.compose.material3.Icon(icon, contentDescription, modifier, tint)
}

/** Icon(ImageVector, ...) in the Java form. */
fun vectorIcon(icon: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) =
    W.P0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask)

/** Icon(Painter, ...) in the Java form. */
fun paintedIcon(icon: androidx.compose.ui.graphics.painter.Painter?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) =
    W.P0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask)
