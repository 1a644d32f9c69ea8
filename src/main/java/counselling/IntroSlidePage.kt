package counselling

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.screens.PagerImageItem
import app.screens.ScreenHelpers

/**
 * R8's merged pager content, by kind. Kind 1: one intro slide (ScreenHelpers.MainScreen's HorizontalPager):
 * the page's image through ScreenHelpers.PagerImageItem. No file names the slides' images; each page shows the
 * app's default drawable (ic_default) as its placeholder.
 */
class IntroSlidePage(private val pagerState: PagerState, private val kind: Int) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        ScreenHelpers.PagerImageItem(page, SLIDE_IMAGE, pagerState, composer, 0)
    }

    companion object {
        val SLIDE_IMAGE: Int get() = app.R.drawable.ic_default
    }
}
