// Adapter for androidx.compose.foundation.pager.PagerKt (R8 name I.v_2): HorizontalPager-oI3XNZo (the form
// without an overscroll effect) with the library's own JVM arguments.
package I

object v_2 {
    // PagerKt.HorizontalPager-oI3XNZo
    @JvmStatic fun a(a0: androidx.compose.foundation.pager.PagerState?, a1: androidx.compose.ui.Modifier?, a2: androidx.compose.foundation.layout.PaddingValues?, a3: androidx.compose.foundation.pager.PageSize?, a4: Int, a5: Float, a6: androidx.compose.ui.Alignment.Vertical?, a7: androidx.compose.foundation.gestures.TargetedFlingBehavior?, a8: Boolean, a9: Boolean, a10: Any?, a11: androidx.compose.ui.input.nestedscroll.NestedScrollConnection?, a12: androidx.compose.foundation.gestures.snapping.SnapPosition?, a13: Any?, a14: androidx.compose.runtime.Composer?, a15: Int, a16: Int, a17: Int) { adapt.Jvm.call("androidx.compose.foundation.pager.PagerKt", "HorizontalPager-oI3XNZo", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, paged(a13), a14, a15, a16, a17) }
    /** A ComposableLambda page content (h0.c_2.c) called through its own type: the library casts it to Function4, which it is not. */
    private fun paged(content: Any?): Any? =
        if (content is androidx.compose.runtime.internal.ComposableLambda) { scope: Any?, page: Int, c: androidx.compose.runtime.Composer, changed: Int -> content.invoke(scope, page, c, changed) } else content
}
