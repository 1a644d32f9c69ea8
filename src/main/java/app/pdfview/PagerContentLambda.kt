/*
 * Draws one composable slot in two ways, chosen by kind. With kind 0 it shows a page state: a
 * padded box sized to the container for a placeholder, the page bitmap for a loaded state, or
 * nothing otherwise. With any other kind it draws one card of a stacked list, working out change
 * flags so unchanged calls can be skipped. It also scales each card's width and fraction by its
 * distance from the last card, and emits a box layout node holding the card's annotated text. The
 * meaning of first, second and the invoke arguments depends on kind.
 */
package app.pdfview

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.document.LoadedState
import app.document.PageState
import app.document.PlaceholderState
import app.document.ViewerLayoutState
import app.events.ModifierUtils
import app.events.SdkUtils
import app.graphics.BasePainter
import app.helpers2.MiscHelpers
import app.layout.BoxMeasurePolicy
import app.modifiers.removeEvent
import app.onboarding.CardItem
import app.screens.ScreenHelpers
import app.support.ComposerUtils
import app.widgets.ClickableCard
import kotlin.jvm.internal.Lambda

// ===== app.pdfview\PagerContentLambda =====
// kind 0: page content of the animated page state, any other kind: one item of a card list
class PagerContentLambda(
    val first: Any?,
    val second: Any?,
    val extra: Int,
    val kind: Int,
) :
    Lambda<Unit>(4), Function4<Any?, Any?, Composer, Int, Unit> {

    /**
     * For kind 0, argument must be a PageState, first a Modifier and second a ViewerLayoutState;
     * otherwise receiver must be an a_2, argument an Int index, first a List of CardItem and
     * second a MutableState of a list, or the casts throw.
     */
    override operator fun invoke(receiver: Any?, argument: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val state = argument as PageState
                val modifier = first as Modifier

                if (state is PlaceholderState) {
                    // Each branch opens a replace group with its own key, so the composer treats
                    // the placeholder and loaded content as separate groups when the state
                    // switches.
                    composer.startReplaceGroup(1295398874)
                    val layoutState = second as ViewerLayoutState

                    // containerSize must be set, or the !! throws; extra is shifted right by 3 and
                    // masked with 14, so extra 48 passes 6.
                    MiscHelpers.paddingBox(
                        modifier, layoutState.containerSize!!
                            .width, layoutState.containerSize!!
                            .height, composer, extra shr 3 and 14
                    )
                    composer.endReplaceGroup()
                } else if (state is LoadedState) {
                    composer.startReplaceGroup(1295399236)
                    val pageModifier = SdkUtils.resetGraphicsLayer(modifier).removeEvent()
                    ClickableCard.display(
                        BasePainter(state.content),
                        "",
                        pageModifier,
                        composer,
                        56
                    )
                    composer.endReplaceGroup()
                } else {
                    // Any other PageState draws nothing but still opens and closes a group,
                    // keeping the group structure matched across the three branches.
                    composer.startReplaceGroup(1295399610)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val itemScope = receiver as a_2
                val index = argument as Int

                // Change flags for the item scope and the index
                var dirty = changed
                // Bits masked by 6 carry the item scope's change state; when the caller left them
                // zero, the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                // Bits masked by 0x30 do the same for the index, recording 32 for changed or 16
                // for unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                // The mask 0x93 keeps bits 1, 2, 16 and 128; skipping needs 146, so dirty 146
                // skips while dirty 148 (scope changed) masks to 144 and recomposes.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // index must lie within the card list, and the list must hold CardItem values.
                    val handler = (first as List<*>)[index] as CardItem
                    composer.startReplaceableGroup(1968234464)
                    val mutableStateListOf = second as MutableState<List<*>>
                    // Cards further from the last one get narrower and more transparent
                    val size = (1.0f - (mutableStateListOf.value.lastIndex - index) * 0.15f)
                    // A single card gets 1.0, avoiding division by a zero lastIndex; with
                    // lastIndex 3, index 0 gives 0.5, index 1 gives about 0.667 and index 3 gives
                    // 1.0.
                    val fraction = if (mutableStateListOf.value.lastIndex == 0) 1.0f
                    else ((1.0f / mutableStateListOf.value.lastIndex * index + 1) / 2)

                    val modifier = ModifierUtils.applyFraction(
                        c_2.e(a_2.a(itemScope), size), fraction
                    )

                    // Emits a box layout node holding the card text
                    val measurePolicy = BoxMeasurePolicy.create(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        ComposerUtils.invalidApplier()
                    }
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and then updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, so unchanged nodes skip the update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeUiNode.SetModifier)

                    // The text is composed inside the open node and becomes its child before
                    // endNode closes it.
                    ScreenHelpers.annotatedText(null, handler.annotatedString, extra, composer, 0)
                    composer.endNode()
                    // Closes the replaceable group opened before the card was read.
                    composer.endReplaceableGroup()
                }
            }
        }
    }


}
