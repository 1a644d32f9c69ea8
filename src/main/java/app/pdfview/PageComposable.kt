package app.pdfview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers2.MiscHelpers
import app.runtime.ComposerUtils
import app.resume.landing.render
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
        // paddingBox is a Kotlin composable: run on the composer handed in (the changed flags go with it).
        ComposerUtils.updateChangedFlags(flags or 1)
        render(composer) { MiscHelpers.paddingBox(
            modifier,
            pageIndex,
            pageCount,
        ) }
    }
}
