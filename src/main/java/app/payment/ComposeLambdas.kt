/*
 * Holds three reusable composable lambdas as constants. Two run inside a lazy list item scope and
 * draw placeholder content, and one draws an information icon for a tooltip. Because they are
 * stored once in an object, every caller shares the same lambda instances.
 */
package app.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.assessment.ui.rememberVectorResource
import app.R
import app.coursedetail.IconComponent
import theme.ColorPalette

object ComposeLambdas {
    @JvmField
    val ITEM_LOADER: @Composable LazyItemScope.() -> Unit = {
        ShimmerPlaceholder()
    }

    @JvmField
    val TOOLTIP_POPUP: @Composable (Modifier) -> Unit = { modifier: Modifier ->
        IconComponent.Icon(
            icon = rememberVectorResource(
                R.drawable.ic_tooltip_informationicon,
                8
            ),
            contentDescription = "TooltipPopup",
            modifier = androidx.compose.foundation.layout.c_2.n(modifier, 16),
            tint = ColorPalette.tint
        )
    }

    @JvmField
    val ITEM_PLACEHOLDER: @Composable LazyItemScope.() -> Unit = {
        RecentActivityPlaceholder()
    }
}
