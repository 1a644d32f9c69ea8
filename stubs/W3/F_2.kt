// Adapter for R8's merge of androidx.compose.foundation.lazy.LazyDslKt + ImageKt and material pullRefresh (W3.F_2),
// called with the library's own JVM arguments.
package W3

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

object F_2 {
    /**
     * The state arrives untyped and is cast, so a value that is not a PullRefreshState throws
     * ClassCastException here. The library's pullRefresh accepts only a PullRefreshState, which is
     * checked at compile time.
     */
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @JvmStatic fun w(modifier: Modifier, state: Any?): Modifier = modifier.pullRefresh(state as PullRefreshState)
    // LazyDslKt.LazyColumn
    @JvmStatic fun d(a0: androidx.compose.ui.Modifier?, a1: androidx.compose.foundation.lazy.LazyListState?, a2: androidx.compose.foundation.layout.PaddingValues?, a3: Boolean, a4: androidx.compose.foundation.layout.Arrangement.Vertical?, a5: androidx.compose.ui.Alignment.Horizontal?, a6: androidx.compose.foundation.gestures.FlingBehavior?, a7: Boolean, a8: Any?, a9: androidx.compose.runtime.Composer?, a10: Int, a11: Int) { adapt.Jvm.call("androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11) }
    // LazyDslKt.LazyRow
    @JvmStatic fun e(a0: androidx.compose.ui.Modifier?, a1: androidx.compose.foundation.lazy.LazyListState?, a2: androidx.compose.foundation.layout.PaddingValues?, a3: Boolean, a4: androidx.compose.foundation.layout.Arrangement.Horizontal?, a5: androidx.compose.ui.Alignment.Vertical?, a6: androidx.compose.foundation.gestures.FlingBehavior?, a7: Boolean, a8: Any?, a9: androidx.compose.runtime.Composer?, a10: Int, a11: Int) { adapt.Jvm.call("androidx.compose.foundation.lazy.LazyDslKt", "LazyRow", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11) }
    // ImageKt.Image
    @JvmStatic fun a(a0: androidx.compose.ui.graphics.painter.Painter?, a1: String?, a2: androidx.compose.ui.Modifier?, a3: androidx.compose.ui.Alignment?, a4: androidx.compose.ui.layout.ContentScale?, a5: Float, a6: androidx.compose.ui.graphics.ColorFilter?, a7: androidx.compose.runtime.Composer?, a8: Int, a9: Int) { adapt.Jvm.call("androidx.compose.foundation.ImageKt", "Image", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9) }
    /** w and d under the names the counselling sessions list calls them by. */
    @JvmStatic fun pullRefresh(modifier: Modifier, state: Any?): Modifier = w(modifier, state)
    @JvmStatic fun lazyColumn(a0: androidx.compose.ui.Modifier?, a1: androidx.compose.foundation.lazy.LazyListState?, a2: androidx.compose.foundation.layout.PaddingValues?, a3: Boolean, a4: androidx.compose.foundation.layout.Arrangement.Vertical?, a5: androidx.compose.ui.Alignment.Horizontal?, a6: androidx.compose.foundation.gestures.FlingBehavior?, a7: Boolean, a8: Any?, a9: androidx.compose.runtime.Composer?, a10: Int, a11: Int) = d(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11)
}
