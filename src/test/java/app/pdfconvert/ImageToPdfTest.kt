/*
 * Calls imageToPdf with an empty path and a null bitmap and checks that it fails with its input
 * message and writes no file.
 */
package app.pdfconvert

import android.app.Application
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
/** Robolectric's PdfDocument has no native document, so only the helper's input rule runs here. */
class ImageToPdfTest {
    @Test
    fun noImageIsRefused() {
        // The file is deleted as soon as it is created, so the final exists check can only be true
        // if the call wrote to that path.
        val out = File.createTempFile("resume", ".pdf").apply { delete() }
        // runCatching turns the thrown error into a value; if nothing is thrown, the message read
        // here is null and the assertion fails.
        val error = runCatching { runBlocking { imageToPdf(this, "", null, out.path) } }.exceptionOrNull()
        assertEquals("Image file or bitmap required", error?.message)
        assertFalse(out.exists())
    }
}
