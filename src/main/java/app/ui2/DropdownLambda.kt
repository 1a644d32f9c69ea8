/*
 * Draws one of several small controls that depend on a Boolean MutableState, chosen by variant.
 * The variants are a rotating dropdown arrow, a clipped box holding an icon button, a shared
 * toggle view, a wishlist icon that swaps resource and tint with the state, and an icon button
 * whose click action is built on the state. Each click action and semantics block is created once
 * per slot inside a fixed-key replace group and reused on later recompositions. Variant 1 nests a
 * DropdownLambda(state, 0) as the button content, so the arrow inside it reads the same state.
 */
package app.ui2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.buttons.ButtonContents
import app.composition.ComposableLambdaFactory
import app.coursedetail.ActionButton
import app.coursedetail.IconComponent
import app.events.ModifierSpecs
import app.events.SdkUtils
import app.graphics.BaseColors
import app.icons.AppIcons
import app.layout.BoxLayoutFactory
import app.reports.CrashReportBuilder
import app.resources.ResourcePainters
import app.runtime.RuntimeSupport
import app.shapes.CornerShapes
import app.support.StringUtils
import app.toggle.ToggleViews
import app.theme.ColorPalette
import app.ui.BooleanToggleAction
import app.ui.SetCallback
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * state is read on every invoke, so a change to state.value recomposes any branch that reads it:
 * the arrow, the wishlist icon and the toggle views.
 */
class DropdownLambda(
    val state: MutableState<Boolean>,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Resource id for the wishlist icon while state.value is false; the true case passes a
        // different literal id.
        val wishlistIcon = 2131231034
        // Skips only when the masked bits equal 2 and the composer can skip. For example, changed
        // 2 gives 2 and returns at once; changed 3 gives 3 and composes again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            // The rotation is 180 when state is true and 360 when false; 360 is a full turn, so
            // false shows the arrow in its base orientation.
            0 -> IconComponent.vectorIcon(
                AppIcons.dropdownArrow()
                , "Dropdown"
                , ModifierSpecs.rotated(Modifier, if (state.value) 180f else 360f)
                , ColorPalette.iconTint
                , composer, 3120, 0
            )
            1 -> {
                val corner = 4f
                // The clip shape gets 4f for its second and third corner arguments and 0f for its
                // first and fourth.
                val modifier = SdkUtils.clipTo(Modifier, CornerShapes.rounded(0f, corner, corner, 0f, 9))
                val measurePolicy = BoxLayoutFactory.measurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // Emit the box node and apply its measure policy, locals, key hash and modifier
                if (composer.applier !is Applier<*>) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeSupport.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                RuntimeSupport.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    StringUtils.applyKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                RuntimeSupport.set(composer, materialized, ComposeUiNode.SetModifier)
                // Composer.Empty marks a slot that was never written. Only then is a
                // CrashReportBuilder(21) created and stored, so every later recomposition reuses
                // that same semantics block.
                composer.startReplaceGroup(-1873570818)
                var semanticsBlock = composer.rememberedValue()
                if (semanticsBlock === Composer.Empty) {
                    semanticsBlock = CrashReportBuilder(21)
                    composer.updateRememberedValue(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val semantics = semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
                composer.endReplaceGroup()
                // clearAndSetSemantics drops the semantics of the button's descendants and exposes
                // only what the remembered block sets.
                val element = Modifier.clearAndSetSemantics(semantics)
                composer.startReplaceGroup(-1873570339)
                var clickBlock = composer.rememberedValue()
                if (clickBlock === Composer.Empty) {
                    // Stored once in its own replace group, so the icon button receives the same
                    // SetCallback(18) instance on every recomposition.
                    clickBlock = SetCallback(18)
                    composer.updateRememberedValue(clickBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickBlock as Function0<Unit>
                composer.endReplaceGroup()
                // The content lambda is remembered under a fixed key and wraps variant 0 of this
                // class over the same state, so the arrow inside the button rotates with
                // state.value.
                ActionButton.iconButton(
                    onClick, element, false, null, null,
                    ComposableLambdaFactory.rememberLambda(-463808359, DropdownLambda(state, 0), composer),
                    composer, 196614, 28
                )
                composer.endNode()
            }
            // Six variants, 2 through 7, all render ToggleViews.content with the same state and
            // change mask.
            2, 3, 4, 5, 6, 7 -> ToggleViews.content(state, composer, 6)
            // A true state selects the other literal id and ColorPalette.highlight; a false state
            // selects wishlistIcon and BaseColors.neutral.
            8, 9 -> IconComponent.painterIcon(
                ResourcePainters.painter(if (state.value) 2131231035 else wishlistIcon, 8, composer)
                , "Wishlist"
                , null
                , if (state.value) ColorPalette.highlight else BaseColors.neutral
                , composer, 48, 4
            )
            else -> {
                // Reached by any variant outside 0 to 9, including negative values.
                composer.startReplaceGroup(-778802494)
                var toggleBlock = composer.rememberedValue()
                if (toggleBlock === Composer.Empty) {
                    // The action is built from the state this instance holds at first composition
                    // of the slot; later invocations at that slot reuse it without rebuilding.
                    toggleBlock = BooleanToggleAction(state, 19)
                    composer.updateRememberedValue(toggleBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = toggleBlock as Function0<Unit>
                composer.endReplaceGroup()
                ActionButton.iconButton(onClick, null, false, null, null, ButtonContents.iconContent, composer, 196614, 30)
            }
        }
    }
}
