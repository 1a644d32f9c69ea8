package app.platform

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The pager's dots (pager.PagerIndicator) in the compiled form the counselling card content calls:
 * [pageCount] dots of [dotWidth] by [dotHeight], [spacing] apart (dp values; the JVM name carries the Dp mangling). The flag (false at the one call)
 * has no counterpart in the indicator.
 */
fun drawPagerIndicator(pagerState: PagerState, modifier: Modifier, pageCount: Int, dotWidth: Float, dotHeight: Float, spacing: Float,
                       flag: Boolean, composer: Composer, changed: Int, default: Int) {
    adapt.Jvm.call("pager.PagerIndicatorKt", "PagerIndicator-xKlaLpw", pagerState, modifier, pageCount, dotWidth, dotHeight,
        spacing, composer, changed and 0x3ffff, default and 0x3f)
}
