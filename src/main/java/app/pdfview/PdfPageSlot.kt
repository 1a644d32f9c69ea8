/*
 * Represents one PDF page. At construction it opens the page once to work out a display size that
 * keeps the aspect ratio, and it seeds a state flow with a placeholder of that size. RenderPageJob
 * later publishes the rendered bitmap and sets rendered under the mutex, and clearBitmap returns
 * the slot to a placeholder.
 */
package app.pdfview

import android.graphics.pdf.PdfRenderer
import app.document.LoadedState
import app.document.PageState
import app.document.PlaceholderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

// ===== app.pdfview\PdfPageSlot =====
class PdfPageSlot(
    val mutex: Mutex,
    val pageIndex: Int,
    val renderer: PdfRenderer,
    val scope: CoroutineScope,
    isWidthAndHeightEqual: Long,
    isHeight: Boolean,
) {

    var rendered: Boolean = false

    // Scales the page to the packed width (high bits) or height (low bits), keeping its aspect ratio
    val size: PageSize = renderer.openPage(pageIndex).use { openPage ->
        if (isHeight) {
            // Example: packed width 1080 and a 612 by 792 page give a height of 1080 / 612 * 792 =
            // 1397.6, truncated to 1397.
            val width = (isWidthAndHeightEqual shr 32).toInt()
            val height = width.toFloat() / openPage.width.toFloat() * openPage.height.toFloat()
            val height2 = height.toInt()
            PageSize(
                height2,
                width
            )
        } else {
            // The height is read from the low 32 bits, and the width follows from the page's ratio
            // in the same way.
            val height = (isWidthAndHeightEqual and 0xFFFFFFFF).toInt()
            val width = height.toFloat() / openPage.height.toFloat() * openPage.width.toFloat()
            val width2 = width.toInt()
            PageSize(height, width2)
        }
    }

    val bitmapState: MutableStateFlow<PageState> = MutableStateFlow(
        PlaceholderState(
            size.width,
            size.height
        )
    )

    fun clearBitmap() {
        rendered = false
        val value = bitmapState.value
        val loaded = value as? LoadedState
        // The placeholder is published before the old bitmap is recycled, so collectors never get
        // a recycled bitmap from the state.
        bitmapState.value = PlaceholderState(size.width, size.height)
        loaded?.content?.recycle()

    }
}
