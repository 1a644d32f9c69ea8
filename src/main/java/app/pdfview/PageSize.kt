package app.pdfview

// ===== app.pdfview\PageSize =====
data class PageSize(val height: Int, val width: Int)
