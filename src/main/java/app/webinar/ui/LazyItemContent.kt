/*
 * Provides three lazy-list item bodies in one class, selected by an integer kind. Kind 0 draws a
 * shimmering skeleton of six placeholder rows. Every other kind draws an AnimatedColorBox centred
 * in the full item area. The Function3 invoke accepts the untyped arguments a composable item
 * lambda receives and forwards them into the typed composable invoke. The three shared instances
 * in the companion object let callers reuse one object per kind instead of building one for each
 * item.
 */
package app.webinar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.events.adaptiveLayoutSpec
import app.theme.ColorPalette
import app.ui4.AnimatedColorBox
import com.valentinilk.shimmer.shimmer
import s0.e

/**
 * kind is fixed at construction and only tested against 0 and 1; since the else branch repeats
 * branch 1, any kind other than 0 renders the same content.
 */
internal class LazyItemContent(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /** The block a composable item lambda runs: p0 is the scope, p1 the Composer and p2 the change flags. */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Wrapping the typed call in a @Composable lambda and casting it to (Composer, Int) ->
        // Unit lets the Composer from p1 and the change flags from p2 be passed in directly; p2 is
        // read as a Number and narrowed with toInt.
        val content: @Composable () -> Unit = { invoke(p0 as LazyItemScope) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        // Function3 demands a return value, so Unit is returned explicitly.
        return Unit
    }

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        when (kind) {
            0 -> {
                // Shimmering placeholder list shown while content loads
                Box(
                    Modifier
                        .padding(adaptiveLayoutSpec().spacing)
                        .fillMaxSize()
                        .background(Color.e, RectangleShape)
                ) {
                    // Applying shimmer once on the column animates every placeholder box inside it
                    // together, rather than each row separately.
                    Column(Modifier.shimmer()) {
                        // The skeleton always shows exactly six rows, whatever the real list
                        // length turns out to be.
                        repeat(6) {
                            Row(
                                Modifier.padding(bottom = adaptiveLayoutSpec().spacing),
                                horizontalArrangement = Arrangement.spacedBy(adaptiveLayoutSpec().spacing)
                            ) {
                                // A square of imageSize on each side opens every row;
                                // adaptiveLayoutSpec is called per use, so all sizes follow the
                                // current layout spec.
                                Box(
                                    Modifier
                                        .size(adaptiveLayoutSpec().imageSize)
                                        .background(ColorPalette.placeholderColor, RectangleShape)
                                )
                                // weight(1f) gives this column all the row width left after the
                                // square and the spacedBy gap.
                                Column(
                                    Modifier
                                        .weight(1f)
                                        .fillMaxWidth(1f),
                                    verticalArrangement = Arrangement.spacedBy(adaptiveLayoutSpec().smallSpacing)
                                ) {
                                    // One full-width bar of height spacing is followed by two bars
                                    // at 70% width and smallSpacing height, so each row shows a
                                    // taller top line over two shorter ones.
                                    Box(
                                        Modifier
                                            .fillMaxWidth(1f)
                                            .height(adaptiveLayoutSpec().spacing)
                                            .background(ColorPalette.placeholderColor, RectangleShape)
                                    )
                                    Box(
                                        Modifier
                                            .fillMaxWidth(.7f)
                                            .height(adaptiveLayoutSpec().smallSpacing)
                                            .background(ColorPalette.placeholderColor, RectangleShape)
                                    )
                                    Box(
                                        Modifier
                                            .fillMaxWidth(.7f)
                                            .height(adaptiveLayoutSpec().smallSpacing)
                                            .background(ColorPalette.placeholderColor, RectangleShape)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Kind 1 and the else branch draw identical content.
            1 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                AnimatedColorBox()
            }

            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                AnimatedColorBox()
            }
        }
    }

    /**
     * spacerItem has kind 2, so it reaches the else branch and draws the same centred
     * AnimatedColorBox as progressItem.
     */
    companion object {
        @JvmField
        val shimmerItem = LazyItemContent(0)
        @JvmField
        val progressItem = LazyItemContent(1)
        @JvmField
        val spacerItem = LazyItemContent(2)
    }
}
