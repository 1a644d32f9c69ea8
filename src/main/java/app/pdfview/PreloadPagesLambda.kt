/*
 * Given a current page index, starts rendering for every slot within preloadRadius of it that has
 * not been rendered yet, and clears bitmaps from all other slots. Rendering runs on each slot's
 * own scope through RenderPageJob, and nothing happens when the viewer state is null.
 */
package app.pdfview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ===== app.pdfview\PreloadPagesLambda =====
class PreloadPagesLambda(val pDFViewerState: Cancellable?, val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pDFViewerState != null) {
            val preloadRadius = pDFViewerState.preloadRadius
            // Pages around the current one are rendered, all others release their bitmaps
            val preloadRange = (index - preloadRadius).coerceIn(0, index)..
                (preloadRadius + index).coerceIn(index, pDFViewerState.renderer.pageCount)
            // The lambda's index is each slot's position and shadows the current-page index, which
            // only preloadRange uses.
            pDFViewerState.pageSlots.forEachIndexed { index, pdfPageSlot ->
                if (index in preloadRange) {
                    if (!pdfPageSlot.rendered) {
                        pdfPageSlot.scope.launch(
                            block = RenderPageJob(pdfPageSlot),
                        )
                    }
                } else {
                    pdfPageSlot.clearBitmap()
                }

            }
        }

    }
}
