package ab

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.screens.PagerImageItem
import app.screens.ScreenHelpers

/**
 * R8's merged restart block, by kind. Kind 3: one intro slide's image, ScreenHelpers.PagerImageItem(index,
 * imageRes, pagerState).
 */
class PagerImageItemRestart(private val index: Int, private val imageRes: Int, private val pagerState: PagerState, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ScreenHelpers.PagerImageItem(index, imageRes, pagerState, composer, Z.d_2.N(changed or 1))
    }
}
