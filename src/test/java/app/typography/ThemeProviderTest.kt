/*
 * Renders a Text through ThemeProvider.provide and records which CustomTypography and
 * MaterialTheme color scheme it supplied, reading both from inside the composition. Robolectric
 * qualifiers on each test set the screen width and night mode. Per the assertions, width picks the
 * text styles and night mode picks the scheme.
 */
package app.typography

import android.app.Application
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeProviderTest {
    /**
     * themed's body writes this during composition, and it stays null until content has composed.
     */
    private var styles: CustomTypography? = null
    private var scheme: ColorScheme? = null

    private fun themed(): ComposeView {
        val view = ComposeView(RuntimeEnvironment.getApplication())
        val body: @Composable () -> Unit = {
            styles = CustomTypography.current
            scheme = MaterialTheme.colorScheme
            Text("themed", style = CustomTypography.current.openSans16sp)
        }
        @Suppress("UNCHECKED_CAST")
        view.setContent { ThemeProvider.provide(false, body as (Composer, Int) -> Unit, currentComposer, 0) }
        return view
    }

    @Test
    @Config(qualifiers = "w411dp-notnight")
    fun wideScreenGetsTheDefaultStylesAndTheLightScheme() {
        assertEquals(listOf("themed"), themed().texts())
        assertSame(TypographyTokens.defaultTextStyles, styles)
        // assertSame checks identity, so the provider must hand out these exact token objects, not
        // equal copies.
        assertSame(ThemeProvider.lightColorScheme, scheme)
    }

    @Test
    @Config(qualifiers = "w360dp-night")
    fun narrowScreenGetsTheSmallerStylesAndNightTheDarkScheme() {
        themed()
        assertSame(TypographyTokens.emphasisTextStyles, styles)
        assertSame(ThemeProvider.darkColorScheme, scheme)
    }
}
