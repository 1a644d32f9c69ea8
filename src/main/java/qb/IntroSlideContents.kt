package qb

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * R8's holder of the intro slides' fixed contents: a = the (empty) content of the dimming layer over a slide's
 * image (PagerImageItem), b = the Next button's label (DisplayStatsPager). No file holds them; plainest form.
 */
object IntroSlideContents {
    private val overlay: @Composable () -> Unit = {}
    private val next: @Composable () -> Unit = { Text("Next") }
    @JvmField val a: (androidx.compose.runtime.Composer, Int) -> Unit = plain2(overlay)
    @JvmField val b: (androidx.compose.runtime.Composer, Int) -> Unit = plain2(next)
}
