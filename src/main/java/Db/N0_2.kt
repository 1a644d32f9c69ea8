package Db

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.onboarding.CardItem
import app.screens.ScreenHelpers
import app.screens.StatCard
import kotlin.math.absoluteValue

/**
 * R8's merged block, by kind; no file holds their bodies, so each is in its plainest form.
 * Kind 2: the intro stats strip's row content (ScreenHelpers.DisplayStatsPager, built from the screen width
 * and the shown cards): one ScreenHelpers.StatCard per card.
 * Kind 3: one intro slide's image layer (ScreenHelpers.PagerImageItem, keyed on the page index and the pager):
 * the image fades with its distance from the settled page (fully shown when current, clear one page away).
 */
@Suppress("UNCHECKED_CAST")
class N0_2(private val first: Int, private val kind: Int, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> {
                val cards = (second as MutableState<List<CardItem>>).value
                (p1 as LazyListScope).items(cards.size, key = { cards[it].id }) { i ->
                    ScreenHelpers.StatCard(Modifier, cards[i].annotatedString, first, currentComposer, 0)
                }
            }
            else -> {
                val pagerState = second as PagerState
                val layer = p1 as GraphicsLayerScope
                val offset = (pagerState.currentPage - first) + pagerState.currentPageOffsetFraction
                layer.alpha = 1f - offset.absoluteValue.coerceIn(0f, 1f)
            }
        }
    }
}
