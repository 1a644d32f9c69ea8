// Adapter for R8's merge of foundation.layout SpacerKt + BoxWithConstraintsKt + WindowInsetsKt (D.e_2).
package D

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic fun b(composer: Composer, modifier: Modifier) {
        adapt.Jvm.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier, composer, 0)
    }
    /** b under the name the counselling slots call it by. */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = b(composer, modifier)
    /** b under the name the list labels (app.layout.SpacerComposable) call it by. */
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = b(composer, modifier)
    @JvmStatic fun a(modifier: Modifier?, alignment: Alignment?, propagateMinConstraints: Boolean, content: Any?, composer: Composer, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.foundation.layout.BoxWithConstraintsKt", "BoxWithConstraints", modifier, alignment, propagateMinConstraints, content, composer, changed, mask)
    }
    @JvmStatic fun d(insets: WindowInsets, composer: Composer): PaddingValues =
        adapt.Jvm.call("androidx.compose.foundation.layout.WindowInsetsKt", "asPaddingValues", insets, composer, 0) as PaddingValues
}

// PaddingValues' R8 short members, as the decompiled screens read d's result: a the bottom padding, c the top
// padding (in dp, as the numbers they are added to).
fun PaddingValues.a(): Float = calculateBottomPadding().value
fun PaddingValues.c(): Float = calculateTopPadding().value
