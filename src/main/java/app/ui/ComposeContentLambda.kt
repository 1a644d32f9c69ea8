/*
 * Supplies the bodies of several composable content slots from one class chosen by an integer
 * index: button contents, a stacked-image tile for a lazy list and a shimmering loading skeleton.
 * Each companion instance fixes an index. When the three-argument invoke runs with a scope, a
 * Composer and change flags, it forwards to the composable invoke(scope). That method branches on
 * the index and casts the scope to the receiver type its branch expects. Sizes come from
 * SdkUtils.getAdaptiveLayoutSpec() and text styles from SdkUtils.getLocalThemeColors(), both
 * called each time a branch runs.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.events.SdkUtils
import app.screens2.getStringResource
import app.assessment.ui.rememberVectorResource
import androidx.compose.ui.res.painterResource as ImagePlaceholder
import androidx.compose.runtime.Composer
import app.R
import com.valentinilk.shimmer.shimmer

class ComposeContentLambda(private val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The block a composable lambda of one parameter runs: p0 is the scope, p1 the Composer and
     * p2 the change flags.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Capturing p0 in a @Composable lambda lets the composable invoke(scope) run with the
        // Composer and flags passed in here.
        val content: @Composable () -> Unit = { invoke(p0) }
        // The cast lets this non-composable method call the content with an explicit Composer and
        // Int; the call throws unless p1 is a Composer and p2 is a Number.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        // Function3 requires an Any? result, and the content produces no value.
        return Unit
    }

    @Composable
    operator fun invoke(scope: Any?) {
        // Indexes 0 to 4 have their own branches; any other value, including 5 and negatives,
        // draws the shimmer skeleton.
        when (index) {
            0 -> {
                // The cast throws ClassCastException unless the caller supplies a RowScope, so
                // this index only fits Row-scoped slots such as button content.
                val buttonScope = scope as RowScope
                Text(getStringResource(R.string.advance_functions), style = SdkUtils.getLocalThemeColors().buttonText)
                // The label, a gap of buttonIconSpacing and an iconSize forward icon sit directly
                // in the caller's row.
                Spacer(Modifier.width(SdkUtils.getAdaptiveLayoutSpec().buttonIconSpacing))
                Icon(
                    rememberVectorResource(R.drawable.ic_forward),
                    "Forward Icon",
                    Modifier.size(SdkUtils.getAdaptiveLayoutSpec().iconSize)
                )
            }
            1 -> {
                val buttonScope = scope as RowScope
                // Unlike indexes 0 and 2, the label and icon are wrapped in their own Row,
                // centered both ways, so they form one group inside the caller's row.
                Row(Modifier, Arrangement.Center, Alignment.CenterVertically) {
                    Text(getStringResource(R.string.all_assesments), style = SdkUtils.getLocalThemeColors().buttonText)
                    Spacer(Modifier.width(SdkUtils.getAdaptiveLayoutSpec().buttonIconSpacing))
                    Icon(
                        rememberVectorResource(R.drawable.ic_forward),
                        "Forward Icon",
                        Modifier.size(SdkUtils.getAdaptiveLayoutSpec().iconSize)
                    )
                }
            }
            // Same layout as index 0, with the all_forums label.
            2 -> {
                val buttonScope = scope as RowScope
                Text(getStringResource(R.string.all_forums), style = SdkUtils.getLocalThemeColors().buttonText)
                Spacer(Modifier.width(SdkUtils.getAdaptiveLayoutSpec().buttonIconSpacing))
                Icon(
                    rememberVectorResource(R.drawable.ic_forward),
                    "Forward Icon",
                    Modifier.size(SdkUtils.getAdaptiveLayoutSpec().iconSize)
                )
            }
            3 -> {
                // This branch needs a LazyItemScope, so it suits lazy list items and not button
                // slots.
                val itemScope = scope as LazyItemScope
                // aspectRatio(0.9f) makes width / height = 0.9, so a 180dp-wide box gets a height
                // of 200dp, within the incoming constraints.
                Box(
                    Modifier.fillMaxSize()
                        .aspectRatio(0.9f)
                        .background(ColorPalette.colorError, RectangleShape)
                ) {
                    // Both images fill the box and are cropped to it. In a Box, later children
                    // draw over earlier ones, so the left arrow is painted above the right arrow,
                    // and the error color shows only where both are transparent.
                    Image(
                        ImagePlaceholder(R.drawable.ic_arrow_right),
                        null,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    Image(
                        ImagePlaceholder(R.drawable.ic_arrow_left),
                        null,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            4 -> {
                val buttonScope = scope as RowScope
                Row(Modifier, Arrangement.SpaceAround, Alignment.CenterVertically) {
                    // The content color is read once and used for both the icon tint and the text
                    // color, so the two always match.
                    val theme = LocalContentColor.current
                    Icon(
                        ImagePlaceholder(R.drawable.ic_location_pin),
                        "Location Icon",
                        Modifier.size(SdkUtils.getAdaptiveLayoutSpec().smallIconSize),
                        theme
                    )
                    Spacer(Modifier.width(SdkUtils.getAdaptiveLayoutSpec().locationIconSpacing))
                    // The label is centered and takes the shared color over whatever color
                    // labelText carries.
                    Text(
                        getStringResource(R.string.all_location),
                        color = theme,
                        textAlign = TextAlign.Center,
                        style = SdkUtils.getLocalThemeColors().labelText
                    )
                }
            }
            else -> {
                // Every index without its own branch reaches this one, so it needs a LazyItemScope
                // too.
                val itemScope = scope as LazyItemScope
                // Loading skeleton: six rows, each a thumbnail followed by three text lines
                Column(Modifier.shimmer()) {
                    // The row count is fixed at six and does not depend on any data.
                    for (i in 0 until 6) {
                        // rowSpacing is used both as the gap below each row and as the gap between
                        // the thumbnail and the text column.
                        Row(
                            Modifier.padding(bottom = SdkUtils.getAdaptiveLayoutSpec().rowSpacing),
                            Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec().rowSpacing)
                        ) {
                            Box(
                                Modifier.size(SdkUtils.getAdaptiveLayoutSpec().thumbnailSize)
                                    .background(ColorPalette.colorInverseSurface, RectangleShape)
                            )
                            // weight(1f, fill = true) gives the column all the width left after
                            // the thumbnail and gap, and fillMaxWidth fills that share.
                            Column(
                                Modifier.weight(1.0f, true).fillMaxWidth(),
                                Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec().lineSpacing)
                            ) {
                                // The first bar spans the full width and takes its height from
                                // rowSpacing rather than lineSpacing.
                                Box(
                                    Modifier.fillMaxWidth(1.0f)
                                        .height(SdkUtils.getAdaptiveLayoutSpec().rowSpacing)
                                        .background(ColorPalette.colorInverseSurface, RectangleShape)
                                )
                                // This bar and the next span 70% of the column width with
                                // lineSpacing height.
                                Box(
                                    Modifier.fillMaxWidth(0.7f)
                                        .height(SdkUtils.getAdaptiveLayoutSpec().lineSpacing)
                                        .background(ColorPalette.colorInverseSurface, RectangleShape)
                                )
                                Box(
                                    Modifier.fillMaxWidth(0.7f)
                                        .height(SdkUtils.getAdaptiveLayoutSpec().lineSpacing)
                                        .background(ColorPalette.colorInverseSurface, RectangleShape)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared instances for indexes 0 to 5. SHIMMER_PLACEHOLDER, at 5, reaches the else branch in
     * invoke.
     */
    companion object {
        val OUTLINED_FORWARD_BUTTON = ComposeContentLambda(0)
        val FILLED_FORWARD_BUTTON = ComposeContentLambda(1)
        val OUTLINED_TEXT_BUTTON = ComposeContentLambda(2)
        val LAZY_FILL_ITEM = ComposeContentLambda(3)
        val LOCATION_BUTTON = ComposeContentLambda(4)
        val SHIMMER_PLACEHOLDER = ComposeContentLambda(5)
    }
}
