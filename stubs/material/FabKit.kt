// Adapter: material.FabKit is material3's FloatingActionButtonKt and material.FabDefaults its FloatingActionButtonDefaults
// (the counselling sessions list's add button), called with the library's own JVM arguments.
package material

import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object FabKit {
    // FloatingActionButton-X-z6DiA(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, ...)
    @JvmStatic fun floatingActionButton(onClick: Any?, modifier: Modifier?, shape: Shape?, containerColor: Color, contentColor: Long, elevation: FloatingActionButtonElevation?,
        interactionSource: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.material3.FloatingActionButtonKt", "FloatingActionButton-X-z6DiA", onClick, modifier, shape, containerColor.value.toLong(),
            contentColor, elevation, interactionSource, content, composer, changed, mask)
    }
}

object FabDefaults {
    /** FloatingActionButtonDefaults itself. */
    @JvmField val marker: Any = androidx.compose.material3.FloatingActionButtonDefaults

    /** elevation(defaultElevation) without a composer in the call: the same elevation, the others from the library's tokens where masked. */
    @JvmStatic fun elevation(mask: Int, defaultElevation: Number): FloatingActionButtonElevation {
        val tokens = Class.forName("androidx.compose.material3.tokens.FabPrimaryContainerTokens").getField("INSTANCE").get(null)
        fun token(bit: Int, name: String, given: Float) = if (mask and (1 shl bit) == 0) given else adapt.Jvm.callOn(tokens, "get${name}ContainerElevation-D9Ej5fM") as Float
        val f = java.lang.Float.TYPE
        return FloatingActionButtonElevation::class.java.getConstructor(f, f, f, f, kotlin.jvm.internal.DefaultConstructorMarker::class.java).newInstance(
            token(0, "", defaultElevation.toFloat()), token(1, "Pressed", 0f), token(2, "Focused", 0f), token(3, "Hovered", 0f), null)
    }
}
