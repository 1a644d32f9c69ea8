// Adapter for androidx.compose.material3.FloatingActionButtonKt (R8 name W.I0_2): a = FloatingActionButton
// (onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content), handed on to
// material.FabKit (the same library call).
package W

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object I0_2 {
    @JvmStatic fun a(onClick: Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long, elevation: FloatingActionButtonElevation?,
                     interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, mask: Int) =
        material.FabKit.floatingActionButton(onClick, modifier, shape, Color(containerColor.toULong()), contentColor, elevation, interactionSource, content, composer, changed, mask)
}
