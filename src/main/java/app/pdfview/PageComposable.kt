package app.pdfview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers2.MiscHelpers
import app.support.ComposerUtils
import kotlin.jvm.internal.Lambda

// ===== app.pdfview\PageComposable =====
class PageComposable(
    val modifier: Modifier,
    val pageIndex: Int,
    val pageCount: Int,
    val flags: Int,
) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Reruns paddingBox with the same arguments; "or 1" sets the lowest changed bit, forcing
        // it to recompose instead of skipping.
        MiscHelpers.paddingBox(
            modifier,
            pageIndex,
            pageCount,
            composer,
            ComposerUtils.updateChangedFlags(flags or 1)
        )
    }
}
