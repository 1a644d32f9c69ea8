// Adapter for R8's merge of androidx.compose.ui.ComposedModifierKt and androidx.compose.ui.AbsoluteAlignment (l0.a_2).
package l0

import androidx.compose.runtime.Composer
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    @JvmField val a: Alignment = AbsoluteAlignment.TopLeft
    @JvmField val b: Alignment = AbsoluteAlignment.TopRight
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier =
        adapt.Jvm.call("androidx.compose.ui.ComposedModifierKt", "materializeModifier", composer, modifier) as Modifier
    /** d under the name the counselling composables call it by. */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = d(composer, modifier)
    @JvmStatic fun b(modifier: Modifier, inspectorInfo: Any?, factory: Any?): Modifier =
        adapt.Jvm.call("androidx.compose.ui.ComposedModifierKt", "composed", modifier, inspectorInfo, factory) as Modifier
}
