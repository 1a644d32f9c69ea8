// Adapter for androidx.compose.foundation.pager.PagerStateKt (R8 name I.M_2): rememberPagerState(pageCount)
// with initialPage and initialPageOffsetFraction defaulted.
package I

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

object M_2 {
    @JvmStatic fun b(pageCount: Any?, composer: Composer, changed: Int): PagerState =
        adapt.Jvm.call("androidx.compose.foundation.pager.PagerStateKt", "rememberPagerState", 0, 0f, pageCount, composer, changed, 3) as PagerState
}
