// Adapter for the served members of R8's merged holder X3.s_2: androidx.compose.foundation.ScrollKt
// verticalScroll(state) and rememberScrollState(), and painterResource(id) handed on to the painterResource
// stand-in in stubs/androidx/compose/ui/res (the Android-only original).
package X3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object s_2 {
    @JvmStatic fun J(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    @JvmStatic fun C(composer: Composer): ScrollState =
        adapt.Jvm.call("androidx.compose.foundation.ScrollKt", "rememberScrollState", 0, composer, 0, 1) as ScrollState
    @JvmStatic fun y(id: Int, changed: Int, composer: Composer): Painter =
        adapt.Jvm.call("androidx.compose.ui.res.PainterResources_androidKt", "painterResource", id, composer, changed) as Painter
    /** y under the name the counselling error view calls it by. */
    @JvmStatic fun load(id: Int, changed: Int, composer: Composer): Painter = y(id, changed, composer)
}
