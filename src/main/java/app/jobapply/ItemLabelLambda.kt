/*
 * Draws one lazy-list item as a spacer followed by a header text label. The spacer's size comes
 * from the adaptive layout spec's spacing, and the text's style comes from the local theme, both
 * read through the composer. The text colour comes from ColorPalette. When the changed bits match
 * and the composer is skipping, nothing is drawn again.
 */
package app.jobapply

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.coursedetail.TextComponent
import app.screens2.getStringResource
import app.events.SdkUtils
import app.layout.SpacerComposable
import app.theme.ColorPalette
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.R

/** Lazy list item content: a spacer followed by a text label. */
object ItemLabelLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed since the last composition.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping jumps past the spacer and text groups and keeps their earlier output.
            composer.skipToGroupEnd()
            return
        }
        SpacerComposable.Spacer(
            composer,
            c_2.g(
                Modifier,
                SdkUtils.getAdaptiveLayoutSpec(composer, 0).spacing,
            ),
        )
        TextComponent.Text(
            text = getStringResource(composer, R.string.education_step_to_add_header),
            color = ColorPalette.textColor,
            style = SdkUtils.getLocalThemeColors(composer).textStyle,
            composer = composer,
        )
    }
}
