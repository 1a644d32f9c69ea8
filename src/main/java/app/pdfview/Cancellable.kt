package app.pdfview

import android.graphics.pdf.PdfRenderer

/**
 * The PDF viewer's state as the page preloading and the pager read it: the open renderer, one
 * slot per page, and how many pages either side of the current one are kept rendered.
 * Written because missing (only these members are called).
 */
class Cancellable(
    val renderer: PdfRenderer,
    val pageSlots: List<PdfPageSlot>,
    val preloadRadius: Int,
)
