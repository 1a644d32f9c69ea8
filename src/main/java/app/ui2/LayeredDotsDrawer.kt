/*
 * Draws five copies of one image in a row, each placed at its index times spacing plus itemWidth,
 * then blends a transparent rect with SrcIn over everything from a computed start to the row's
 * right edge.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class LayeredDotsDrawer(
    private val itemWidth: Float,
    private val spacing: Float,
    private val itemHeight: Float,
    private val image: ImageBitmap,
    private val partialFraction: Float,
    private val filledCount: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        repeat(5) {
            canvas.drawImage(
                image = image,
                dstOffset = IntOffset((spacing * it + itemWidth * it).toInt(), 0),
                dstSize = IntSize(itemWidth.toInt(), itemHeight.toInt())
            )
        }
        val partialWidth = partialFraction * itemWidth
        // Example: filledCount 2, spacing 10, partialFraction 0.5 and itemWidth 20 give start 30;
        // the rect ends at four gaps plus five widths, 140, so it is 110 wide.
        val start = filledCount * spacing + partialWidth
        // Recolors everything after the filled part through the already drawn images
        canvas.drawRect(
            color = Color.Transparent,
            topLeft = Offset(start, 0f),
            size = Size(4 * spacing + 5 * itemWidth - start, itemHeight),
            blendMode = BlendMode.SrcIn
        )
    }
}
