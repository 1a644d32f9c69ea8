/*
 * Renders shared composable slots in a ComposeView under the app theme and checks which texts they
 * draw, and in what order. render() casts the body to the runtime's raw (Composer, Int) -> Unit
 * form, so ThemeProvider.provide can call it with the current composer. Each slot is invoked
 * inside a Row, so it gets the RowScope receiver it expects.
 */
package app.ui

import android.app.Application
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.typography.ThemeProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shared composable slots as the screens take them: the runtime's composable lambdas of
 * MotionSpecs / ScreenSpecs over ComposeContentLambda and ComposableLambdaSet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-notnight")
class SharedSlotsTest {
    private fun render(body: @Composable () -> Unit): ComposeView {
        val view = ComposeView(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        view.setContent { ThemeProvider.provide(false, body as (Composer, Int) -> Unit, currentComposer, 0) }
        return view
    }

    @Test
    fun locationButtonSlotDrawsItsLabelInTheCallersRow() {
        val view = render { Row { MotionSpecs.rotateSpec.invoke(this, currentComposer, 0) } }
        // The location slot yields its icon text before its label, while the forward button below
        // yields its label first; both orders are part of the check.
        assertEquals(listOf("Location Icon", "All locations"), view.texts())
    }

    @Test
    fun forwardButtonSlotDrawsItsLabel() {
        // composableLambdaInstance wraps OUTLINED_FORWARD_BUTTON with key 1 and tracking off. This
        // gives it the same (RowScope, Composer, Int) call shape that rotateSpec has above.
        val slot = androidx.compose.runtime.internal.composableLambdaInstance(
            1, false, ComposeContentLambda.OUTLINED_FORWARD_BUTTON,
        )
        val view = render { Row { slot.invoke(this, currentComposer, 0) } }
        assertEquals(listOf("Advance functions", "Forward Icon"), view.texts())
    }
}
