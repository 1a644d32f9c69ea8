/*
 * Renders one page into a new ARGB_8888 bitmap of the slot's computed size. It works while holding
 * the slot's mutex, then marks the slot rendered and publishes the bitmap as its loaded state.
 */
package app.pdfview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import app.document.LoadedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

// ===== app.pdfview\RenderPageJob =====
class RenderPageJob(val slot: PdfPageSlot) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        slot.mutex.withLock {
            // The page is closed by use before rendered is set and the state is updated.
            val bitmap = slot.renderer.openPage(slot.pageIndex).use { page ->
                val pageSize = slot.size

                val createBitmap = Bitmap.createBitmap(pageSize.width, pageSize.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                // The color -1 is 0xFFFFFFFF, opaque white, so transparent parts of the page
                // render on white.
                canvas.drawColor(-0x1)
                canvas.drawBitmap(createBitmap, 0f, 0f, null)
                page.render(createBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                createBitmap
            }
            slot.rendered = true
            slot.bitmapState.value = LoadedState(bitmap)
        }
    }
}
