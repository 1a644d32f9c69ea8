// Adapter for R8's merge of material3 ButtonKt + IconButtonKt + CardKt + DividerKt + SnackbarHostKt and the
// CardDefaults/IconButtonDefaults members (W.f2_2), called with the library's own JVM arguments.
package W

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composer

object f2_2 {
    // IconButtonKt.IconButton
    @JvmStatic fun g(a0: Any?, a1: androidx.compose.ui.Modifier?, a2: Boolean, a3: androidx.compose.material3.IconButtonColors?, a4: androidx.compose.foundation.interaction.MutableInteractionSource?, a5: Any?, a6: androidx.compose.runtime.Composer?, a7: Int, a8: Int) { adapt.Jvm.call("androidx.compose.material3.IconButtonKt", "IconButton", a0, a1, a2, a3, a4, a5, a6, a7, a8) }
    // ButtonKt.Button
    @JvmStatic fun a(a0: Any?, a1: androidx.compose.ui.Modifier?, a2: Boolean, a3: androidx.compose.ui.graphics.Shape?, a4: androidx.compose.material3.ButtonColors?, a5: androidx.compose.material3.ButtonElevation?, a6: androidx.compose.foundation.BorderStroke?, a7: androidx.compose.foundation.layout.PaddingValues?, a8: androidx.compose.foundation.interaction.MutableInteractionSource?, a9: Any?, a10: androidx.compose.runtime.Composer?, a11: Int, a12: Int) { adapt.Jvm.call("androidx.compose.material3.ButtonKt", "Button", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12) }
    // ButtonKt.TextButton
    @JvmStatic fun m(a0: Any?, a1: androidx.compose.ui.Modifier?, a2: Boolean, a3: androidx.compose.ui.graphics.Shape?, a4: androidx.compose.material3.ButtonColors?, a5: androidx.compose.material3.ButtonElevation?, a6: androidx.compose.foundation.BorderStroke?, a7: androidx.compose.foundation.layout.PaddingValues?, a8: androidx.compose.foundation.interaction.MutableInteractionSource?, a9: Any?, a10: androidx.compose.runtime.Composer?, a11: Int, a12: Int) { adapt.Jvm.call("androidx.compose.material3.ButtonKt", "TextButton", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12) }
    // CardKt.Card
    @JvmStatic fun b(a0: androidx.compose.ui.Modifier?, a1: androidx.compose.ui.graphics.Shape?, a2: androidx.compose.material3.CardColors?, a3: androidx.compose.material3.CardElevation?, a4: androidx.compose.foundation.BorderStroke?, a5: Any?, a6: androidx.compose.runtime.Composer?, a7: Int, a8: Int) { adapt.Jvm.call("androidx.compose.material3.CardKt", "Card", a0, a1, a2, a3, a4, a5, a6, a7, a8) }
    // SnackbarHostKt.SnackbarHost
    @JvmStatic fun l(a0: androidx.compose.material3.SnackbarHostState?, a1: androidx.compose.ui.Modifier?, a2: Any?, a3: androidx.compose.runtime.Composer?, a4: Int, a5: Int) { adapt.Jvm.call("androidx.compose.material3.SnackbarHostKt", "SnackbarHost", a0, a1, a2, a3, a4, a5) }
    // DividerKt.HorizontalDivider-9IZ8Weo (thickness in dp; the code also passes whole numbers)
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier?, thickness: Number, color: Long, composer: Composer?, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", modifier, thickness.toFloat(), color, composer, changed, mask)
    }
    // IconButtonKt.OutlinedIconButton (no default mask in the call: nothing defaulted)
    @JvmStatic fun j(a0: Any?, a1: androidx.compose.ui.Modifier?, a2: Boolean, a3: androidx.compose.ui.graphics.Shape?, a4: androidx.compose.material3.IconButtonColors?, a5: androidx.compose.foundation.BorderStroke?, a6: androidx.compose.foundation.interaction.MutableInteractionSource?, a7: Any?, a8: Composer?, a9: Int) {
        adapt.Jvm.call("androidx.compose.material3.IconButtonKt", "OutlinedIconButton", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, 0)
    }
    // IconButtonKt.OutlinedIconToggleButton (no default mask in the call: nothing defaulted)
    @JvmStatic fun k(a0: Boolean, a1: Any?, a2: androidx.compose.ui.Modifier?, a3: Boolean, a4: androidx.compose.ui.graphics.Shape?, a5: IconToggleButtonColors?, a6: androidx.compose.foundation.BorderStroke?, a7: androidx.compose.foundation.interaction.MutableInteractionSource?, a8: Any?, a9: Composer?, a10: Int) {
        adapt.Jvm.call("androidx.compose.material3.IconButtonKt", "OutlinedIconToggleButton", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, 0)
    }
    // IconButtonDefaults.outlinedIconToggleButtonColors-5tl4gsc with all six colours given
    @JvmStatic fun u(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, checkedContainer: Long, checkedContent: Long, composer: Composer): IconToggleButtonColors =
        adapt.Jvm.callOn(androidx.compose.material3.IconButtonDefaults, "outlinedIconToggleButtonColors-5tl4gsc", container, content, disabledContainer, disabledContent, checkedContainer, checkedContent, composer, 0, 0) as IconToggleButtonColors
    // CardDefaults.cardColors-ro_MJ88(containerColor) with the other three colours defaulted (mask 14)
    @JvmStatic fun o(containerColor: Long, composer: Composer, changed: Int): CardColors =
        adapt.Jvm.callOn(androidx.compose.material3.CardDefaults, "cardColors-ro_MJ88", containerColor, 0L, 0L, 0L, composer, changed, 14) as CardColors
    // CardDefaults.cardElevation-aqJV_2Y(defaultElevation) without a composer in the call: the same
    // CardElevation built from the defaulted FilledCardTokens values the library reads.
    @JvmStatic fun p(mask: Int, elevation: Number): CardElevation {
        val tokens = Class.forName("androidx.compose.material3.tokens.FilledCardTokens").getField("INSTANCE").get(null)
        // Bit n of mask marks argument n as defaulted. Mask 62 sets bits 1 to 5, so the default
        // elevation is the given one, and pressed, focus, hover, dragged and disabled are read
        // from FilledCardTokens. Mask 0 keeps the given value and 0f for the other five.
        fun token(bit: Int, name: String, given: Float) = if (mask and (1 shl bit) == 0) given else adapt.Jvm.callOn(tokens, "get${name}ContainerElevation-D9Ej5fM") as Float
        val f = java.lang.Float.TYPE
        return CardElevation::class.java.getConstructor(f, f, f, f, f, f, kotlin.jvm.internal.DefaultConstructorMarker::class.java).newInstance(
            token(0, "", elevation.toFloat()), token(1, "Pressed", 0f), token(2, "Focus", 0f), token(3, "Hover", 0f),
            token(4, "Dragged", 0f), token(5, "Disabled", 0f), null)
    }
    // b, o and p under the names the counselling sessions list calls them by.
    @JvmStatic fun card(a0: androidx.compose.ui.Modifier?, a1: androidx.compose.ui.graphics.Shape?, a2: androidx.compose.material3.CardColors?, a3: androidx.compose.material3.CardElevation?, a4: androidx.compose.foundation.BorderStroke?, a5: Any?, a6: androidx.compose.runtime.Composer?, a7: Int, a8: Int) = b(a0, a1, a2, a3, a4, a5, a6, a7, a8)
    @JvmStatic fun cardColors(containerColor: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int): CardColors = o(containerColor.value.toLong(), composer, changed)
    @JvmStatic fun cardElevation(mask: Int, elevation: Number): CardElevation = p(mask, elevation)
    /** u and k under the names the popular categories toggle calls them by (the palette's Colors). */
    @JvmStatic fun toggleColors(container: androidx.compose.ui.graphics.Color, content: androidx.compose.ui.graphics.Color, disabledContainer: androidx.compose.ui.graphics.Color, disabledContent: androidx.compose.ui.graphics.Color, checkedContainer: androidx.compose.ui.graphics.Color, checkedContent: androidx.compose.ui.graphics.Color, composer: Composer): IconToggleButtonColors =
        u(container.value.toLong(), content.value.toLong(), disabledContainer.value.toLong(), disabledContent.value.toLong(), checkedContainer.value.toLong(), checkedContent.value.toLong(), composer)
    @JvmStatic fun toggleButton(a0: Boolean, a1: Any?, a2: androidx.compose.ui.Modifier?, a3: Boolean, a4: androidx.compose.ui.graphics.Shape?, a5: IconToggleButtonColors?, a6: androidx.compose.foundation.BorderStroke?, a7: androidx.compose.foundation.interaction.MutableInteractionSource?, a8: Any?, a9: Composer?, a10: Int) = k(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10)
}
