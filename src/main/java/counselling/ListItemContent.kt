/*
 * Draws one lazy-list item, choosing how to draw it from a fixed contentType. Type 0 shows an
 * image loaded from a URL string. Types 1 and 2 show a caption text on a rounded background. Type
 * 3 shows a JobsFilterItem as a selectable chip, type 4 shows an EducationModel level as a chip,
 * and any other value shows a PortfolioSection. Every branch casts items[itemIndex] to the type it
 * expects, so the list must hold only that type; a mismatch throws ClassCastException. Each branch
 * opens and closes its own replace group with a distinct key.
 */
package counselling

import androidx.compose.runtime.structuralEqualityPolicy
import app.events.SdkUtils.Companion.applyTransparentLayer
import S6.getAdaptiveLayoutSpec
import S6.getLocalThemeColors
import Va.ColorPalette
import X3.s_2 as ImagePlaceholder
import app.util.StringUtils
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.data.model.JobsFilterItem
import com.dorreren.usermanagement.data.model.request.EducationModel
import app.components.SelectableChip as MeasureHeightComponent
import i6.t_2.b as AsyncImageDisplay
import app.jobs.ConstraintAndSemanticsMapper
import app.jobs.JobsFilterItemContent
import app.jobapply.PortfolioFieldData
import app.jobapply.PortfolioSection
import com.dorreren.usermanagement.R

/**
 * contentType is fixed per instance, so every index in one list takes the same branch.
 */
class ListItemContent(
    private val items: List<Any?>,
    private val contentType: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        itemIndex: Int,
        composer: Composer,
        changedMask: Int
    ) {
        // Skip recomposition when neither the scope nor the item index changed
        var dirty = changedMask
        // A change bit is added only when the caller left that parameter's bits unset: 4 or 2 for
        // the scope, 32 or 16 for the index, with the lower value of each pair meaning unchanged.
        if ((changedMask and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changedMask and 48) == 0) {
            dirty = dirty or if (composer.changed(itemIndex)) 32 else 16
        }
        // 147 masks bits 1, 2, 16 and 128. Example: changedMask 128 with both scope and index
        // unchanged gives dirty = 128 or 2 or 16 = 146, and 146 and 147 = 146, so the item is
        // skipped; a changed index sets 32 instead of 16 and forces a redraw.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        when (contentType) {

            // 🔹 IMAGE
            0 -> {
                // An image item's entry must be a String.
                val imageUrl = items[itemIndex] as String
                composer.startReplaceGroup(1568230413)

                // The same placeholder_icon resource is passed as both the fourth and fifth
                // arguments.
                AsyncImageDisplay(
                    imageUrl,
                    null,
                    androidx.compose.foundation.layout.c_2.o(
                        Modifier,
                        100,
                        getAdaptiveLayoutSpec(composer, 0).imageHeight
                    ),
                    ImagePlaceholder.y(
                        R.drawable.placeholder_icon,
                        0,
                        composer
                    ),
                    ImagePlaceholder.y(
                        R.drawable.placeholder_icon,
                        0,
                        composer
                    ),
                    null,
                    null,
                    composer,
                    36912,
                    0,
                    65504
                )
                composer.endReplaceGroup()
            }

            // 🔹 TEXT
            1 -> {
                val text = items[itemIndex] as String
                composer.startReplaceGroup(1108243424)

                val textStyle = getLocalThemeColors(composer).captionStyle
                // Text colour is always colorError. The background is colorSurfaceVariant when
                // rc.l_2.Y0(text) is false and colorOnPrimary otherwise.
                val textColor = ColorPalette.colorError
                val background = androidx.compose.foundation.a_2.b(
                    applyTransparentLayer(
                        Modifier,
                        L.f_2.a(2)
                    ),
                    if (!rc.l_2.Y0(text)) ColorPalette.colorSurfaceVariant else ColorPalette.colorOnPrimary,
                    s0.N_2.a
                )
                val verticalPadding = getAdaptiveLayoutSpec(composer, 0).spacingSmall

                // The padding takes spacingMedium as the first value and spacingSmall as the
                // second.
                W.W3_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.k(
                        background,
                        getAdaptiveLayoutSpec(composer, 0).spacingMedium,
                        verticalPadding
                    ),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle,
                    composer, 0, 0, 65528
                )
                composer.endReplaceGroup()
            }

            // 🔹 TEXT
            2 -> {
                // This branch differs from branch 1 only in its group key 527907142, so content
                // types 1 and 2 render the same.
                val text = items[itemIndex] as String
                composer.startReplaceGroup(527907142)

                val textStyle = getLocalThemeColors(composer).captionStyle
                val textColor = ColorPalette.colorError
                val background = androidx.compose.foundation.a_2.b(
                    applyTransparentLayer(
                        Modifier,
                        L.f_2.a(2)
                    ),
                    if (!rc.l_2.Y0(text)) ColorPalette.colorSurfaceVariant else ColorPalette.colorOnPrimary,
                    s0.N_2.a
                )
                val verticalPadding = getAdaptiveLayoutSpec(composer, 0).spacingSmall

                W.W3_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.k(
                        background,
                        getAdaptiveLayoutSpec(composer, 0).spacingMedium,
                        verticalPadding
                    ),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle,
                    composer, 0, 0, 65528
                )
                composer.endReplaceGroup()
            }

            // 🔹 FILTER ITEMS
            3 -> {
                val item = items[itemIndex] as JobsFilterItem
                composer.startReplaceGroup(1273466831)
                // A null name becomes an empty label rather than hiding the chip.
                val label = item.name ?: ""
                val shape = L.f_2.a(16)

                // isSelected.value is read on each composition and cast to Boolean, so it must
                // hold a Boolean.
                val isSelected = item.isSelected.value as Boolean
                val leadingContent = h0.c_2.c(
                    1882784330,
                    JobsFilterItemContent(item, 1),
                    composer
                )

                // On first composition ignoreBooleanAction is stored; later compositions read back
                // that same stored instance.
                composer.startReplaceGroup(1010933504)
                var onSelectionChanged = composer.rememberedValue()
                if (onSelectionChanged === Composer.Empty) {
                    onSelectionChanged = ConstraintAndSemanticsMapper.ignoreBooleanAction
                    composer.updateRememberedValue(onSelectionChanged)
                }
                composer.endReplaceGroup()

                // The remembered action is passed as the selection callback; nothing in this
                // branch writes to item.isSelected.
                @Suppress("UNCHECKED_CAST")
                MeasureHeightComponent(
                    label,
                    isSelected,
                    false,
                    leadingContent,
                    shape,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    onSelectionChanged as (Any?) -> Unit,
                    null,
                    composer,
                    3456,
                    48,
                    6112
                )
                composer.endReplaceGroup()
            }

            // 🔹 EDUCATION CHIPS
            4 -> {
                val education = items[itemIndex] as EducationModel
                composer.startReplaceGroup(910358867)
                // The chip is drawn only when toDisplayText returns non-null; both groups are still
                // opened and closed either way.
                val label = StringUtils.toDisplayText(education.level)

                // The inner group is closed at 364 and the outer one at 365, keeping both balanced
                // whether or not the chip is drawn.
                composer.startReplaceGroup(1137746126)
                if (label != null) {
                    MeasureHeightComponent(
                        label,
                        Z.d_2.C(true, structuralEqualityPolicy<Any?>()).value as Boolean,
                        false,
                        null,
                        L.f_2.a(
                            getAdaptiveLayoutSpec(composer, 0).spacingLarge
                        ),
                        ColorPalette.colorTertiary,
                        ColorPalette.colorOnPrimary,
                        ColorPalette.colorSecondary,
                        ColorPalette.colorPrimaryContainer,
                        ColorPalette.colorOnSecondary,
                        ColorPalette.colorOnTertiary,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        6156
                    )
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }

            // 🔹 PORTFOLIO
            else -> {
                // Any contentType outside 0 to 4, including negatives, lands here and expects
                // PortfolioFieldData.
                val item = items[itemIndex] as PortfolioFieldData
                composer.startReplaceGroup(1229175836)

                // The mask moves the index bits into the first argument's slot. Example: dirty 32
                // gives 32 and 126 = 32, shifted right by 3 gives 4, and 4 and 14 = 4.
                PortfolioSection(
                    itemIndex,
                    item,
                    composer,
                    (dirty and 126) shr 3 and 14
                )
                composer.endReplaceGroup()
            }
        }
    }
}
