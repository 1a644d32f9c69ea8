/*
 * Composes one pager page. It looks up the page slot for the index, collects that slot's bitmap
 * flow as Compose state and, when the layout mode is 0, launches a PageEffect for the index. It
 * then animates between page states, drawing each one with PagerContentLambda kind 0 using this
 * item's modifier, layout state and flags.
 */
package app.pdfview

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.counselling.ui.WindowUtils
import app.document.PageState
import app.document.ViewerLayoutState
import app.effects.PageEffect
import app.runtime.ComposableLambdas
import app.support.ComposerUtils
import app.support.EffectUtils
import kotlin.jvm.internal.Lambda

// ===== app.pdfview\PagerItemLambda =====
class PagerItemLambda(
    val pDFViewerState: Cancellable,
    val pagerState: ViewerLayoutState,
    val modifier: Modifier,
    val flags: Int,
) :
    Lambda<Unit>(4), Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, index: Int, composer: Composer, changed: Int) {

        // index must be within pageSlots, and the entry must be a PdfPageSlot, or the cast throws.
        val pdfPageSlot = pDFViewerState.pageSlots[index] as PdfPageSlot
        val state = ComposerUtils.collectAsState(pdfPageSlot.bitmapState, composer, 8)

        // The effect is called only in mode 0, so a replace group wraps that optional call.
        composer.startReplaceGroup(144534034)
        val i = pagerState.mode
        if (i == 0) {
            EffectUtils.launchedEffect(Unit, PageEffect(index, 2, pDFViewerState), composer)
        }
        composer.endReplaceGroup()
        WindowUtils.animatedContent(
            state.value as PageState, null, null, null, "", null,
            ComposableLambdas.composableLambda(
                composer,
                -721856828,
                PagerContentLambda(
                    modifier,
                    pagerState,
                    flags,
                    0
                )
            ), composer, 1597440, 46
        )
    }
}
