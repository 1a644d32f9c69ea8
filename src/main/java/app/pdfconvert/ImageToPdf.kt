/*
 * Appends one image as an extra page to the PDF at outputPath, or makes a one-page PDF when that
 * file is missing or empty. Existing pages are rendered to bitmaps with PdfRenderer from a temp
 * copy and redrawn into a new PdfDocument, then the image page is added last. The result is
 * written to the temp file and copied over the target only while the scope is still active. On
 * cancellation between existing pages, the document and renderer are closed and the exception is
 * rethrown.
 */
package app.pdfconvert

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

suspend fun imageToPdf(
    scope: CoroutineScope,
    imagePath: String?,
    bitmapInput: Bitmap?,
    outputPath: String
) {
    // An empty path counts as absent, so a blank path together with a bitmap still proceeds using
    // the bitmap.
    if (imagePath.isNullOrEmpty() && bitmapInput == null)
        throw Exception("Image file or bitmap required")

    val tempFile = File.createTempFile("temp", ".pdf")
    val targetFile = File(outputPath)

    // The renderer reads this copy, which leaves the target untouched until the final copy.
    if (targetFile.exists() && targetFile.length() != 0L) {
        targetFile.copyTo(tempFile, overwrite = true)
    }

    val document = android.graphics.pdf.PdfDocument()

    // When both inputs are given, the path wins and bitmapInput is ignored.
    val bitmap: Bitmap = if (!imagePath.isNullOrEmpty()) {
        val options = BitmapFactory.Options()
        BitmapFactory.decodeFile(imagePath, options)
    } else {
        bitmapInput!!
    }

    // This is the same test as the copy step, so the renderer only opens a temp file that received
    // the old content.
    if (targetFile.exists() && targetFile.length() != 0L) {
        val pfd = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY)

        val renderer = android.graphics.pdf.PdfRenderer(pfd)
        val pageCount = renderer.pageCount

        for (index in 0 until pageCount) {
            val page = renderer.openPage(index)

            // Each page becomes a bitmap of the page's own width and height, and the new page is
            // built at that same size.
            val pageBitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            page.render(
                pageBitmap,
                null,
                null,
                android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_PRINT
            )

            page.close()

            val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(
                pageBitmap.getWidth(),
                pageBitmap.getHeight(),
                index + 1
            ).create()

            val newPage = document.startPage(pageInfo)
            val canvas = newPage.canvas
            canvas.drawBitmap(pageBitmap, 0F, 0F, null)

            pageBitmap.recycle()

            document.finishPage(newPage)
            // The yield after each page is the only cancellation point in this loop.
            try {
                yield()
            } catch (e: CancellationException) {
                document.close()
                renderer.close()
                throw e
            }

        }

        // The image page number follows the existing pages: with 3 pages in the file, the image
        // becomes page 4.
        val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(
            bitmap.getWidth(),
            bitmap.getHeight(),
            renderer.pageCount + 1
        ).create()

        val newPage = document.startPage(pageInfo)
        val canvas = newPage.canvas
        canvas.drawBitmap(bitmap, 0F, 0F, null)

        document.finishPage(newPage)

        tempFile.outputStream().use { document.writeTo(it) }

        // If the scope was cancelled by now, the target keeps its old content.
        if (scope.isActive) {
            tempFile.copyTo(targetFile, overwrite = true)
        }

        document.close()
        renderer.close()
        bitmap.recycle()

    } else {
        // Here the page size equals the bitmap's pixel size, with no scaling.
        val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(
            bitmap.width, bitmap.height, 1
        ).create()

        // Start a page
        val page = document.startPage(pageInfo)

        page.canvas.drawBitmap(bitmap, 0f, 0f, null)

        document.finishPage(page)

        tempFile.outputStream().use { document.writeTo(it) }
        document.close()

        bitmap.recycle()

        if (scope.isActive) {
            tempFile.copyTo(targetFile, overwrite = true)
        }
    }
}
