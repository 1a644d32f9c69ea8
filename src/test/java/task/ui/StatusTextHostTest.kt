/*
 * Composes StatusTextLambda alone in a ComposeView on a plain Application, which replaces the
 * app's own Application class. The status text sits in remembered state, and the clickable
 * modifier passed in changes that state, so the test can check the text before and after a click
 * and then render the view to a PNG.
 */
package task.ui

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.ComposeView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusTextHostTest {
    @Test
    fun statusIconShowsItsTextAndTakesAClick() {
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            // remember keeps the value across recompositions; without it the status would go back
            // to "pending" after the click, and the check at 118 would fail.
            var status by remember { mutableStateOf("pending") }
            val icon = rememberVectorPainter(Icons.Default.Check)
            // Color.Green.value is the packed ULong color, and toLong() passes the same bits as a
            // Long; the returned lambda is invoked by hand with the current composer and changed
            // flags 0.
            StatusTextLambda(icon, status, Modifier.clickable { status = "completed" }, Color.Green.value.toLong(), 0)
                .invoke(currentComposer, 0)
        }
        assertEquals(listOf("pending"), view.texts())
        view.clickText("pending")
        assertEquals(listOf("completed"), view.texts())
        // Only checks that the file has some bytes, not what the image shows.
        assertTrue(view.render(File("target/host/status-text.png")).length() > 0)
    }
}
