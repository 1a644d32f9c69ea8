// Adapter for androidx.compose.animation.core.EasingKt under R8's name x.C_2 (fields in the
// library's order: a FastOutSlowIn, b LinearOutSlowIn, c FastOutLinearIn, d Linear).
package x

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object C_2 {
    @JvmField val d: Easing = LinearEasing
}
