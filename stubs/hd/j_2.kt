// Stand-in for the page-dots indicator R8 named hd.j_2.a (the intro slides' DisplayStatsPager calls it with the
// pager, a modifier, the page count, the dot size 6 and the spacing 4; no served library holds it under a name
// the code shows): a row of dots, the current page's dark, the others light.
@file:JvmName("j_2Kt")
package hd

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object j_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(pagerState: PagerState, modifier: Modifier, pageCount: Int, dotSize: Int, a4: Float, spacing: Int, a6: Boolean,
                     composer: Composer, changed: Int, mask: Int) {
        adapt.Jvm.call("hd.j_2Kt", "PageDots", pagerState, modifier, pageCount, dotSize, spacing, composer, 0)
    }
}

@Composable
fun PageDots(pagerState: PagerState, modifier: Modifier, pageCount: Int, dotSize: Int, spacing: Int) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        for (page in 0 until pageCount) {
            val current = page == pagerState.currentPage
            Box(Modifier.testTag(if (current) "dotCurrent" else "dot").size(dotSize.dp).background(if (current) Color.DarkGray else Color.LightGray, CircleShape))
        }
    }
}
