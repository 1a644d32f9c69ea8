/*
 * Renders a card's content as one row node holding a vector icon, a spacer and the item's title,
 * and is called by Compose with a CardScope, the Composer and a changed bitmask. The icon, the
 * ProductItem and a variant are fixed at construction. Variant 0 centres the children and gives
 * its modifier builder only the adaptive spacing. Every other variant starts the children at the
 * left and gives the builder both edge spacing and spacing. Both branches emit the node in the
 * same order: measure policy, composition locals, key hash, modifier, children, then endNode.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.coursedetail.IconComponent
import app.coursedetail.ProductItem
import app.coursedetail.TextComponent
import app.events.SdkUtils
import app.graphics.BaseColors
import app.layout.CardScope
import app.layout.RowLayoutFactory
import app.layout.SpacerComposable
import app.runtime.RuntimeSupport
import app.support.StringUtils
import app.theme.ColorPalette
import app.vector.VectorImage
import kotlin.jvm.functions.Function3

/**
 * invoke compares variant only against 0, so any non-zero value, negative ones included, selects
 * the start-aligned layout.
 */
class CardContentLambda(
    val icon: VectorImage,
    val item: ProductItem,
    val variant: Int,
) : Function3<CardScope, Composer, Int, Unit> {
    override fun invoke(cs: CardScope, composer: Composer, changed: Int) {
        // The whole group is skipped only when the masked change bits equal 16 and the composer
        // allows skipping. For example, changed 0x10 gives 0x10 and 0x51 = 16, so invoke returns
        // at once; changed 0x11 gives 0x11 and the row is composed again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The two branches differ only in the row's modifier and its arrangement; the icon, spacer
        // and title calls are identical.
        when (variant) {
            0 -> {
                val modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
                    SdkUtils.getAdaptiveLayoutSpec(composer, 6).spacing
                )
                val measurePolicy = RowLayoutFactory.measurePolicy(
                    Arrangement.Center, Alignment.CenterVertically, composer, 54
                )
                // The key hash, locals and materialized modifier are read before
                // startReusableNode, so the node gets the values of this composition position
                // rather than of the node being opened.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // Emit the row node and apply its measure policy, locals, key hash and modifier
                if (composer.applier !is Applier<*>) {
                    // invalidApplier is called and the throw follows, so invoke never reaches
                    // startReusableNode when the applier check fails.
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first composition a new node is built from ComposeUiNode.Constructor; on
                // recomposition the node already at this slot is reused, and the setters below
                // update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeSupport.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                RuntimeSupport.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash setter runs only on insertion or when the remembered value differs
                // from the current hash, so an unchanged node is not touched again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    StringUtils.applyKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                RuntimeSupport.set(composer, materialized, ComposeUiNode.SetModifier)
                // Everything emitted between startReusableNode and endNode becomes a child of this
                // row, in the order icon, spacer, title.
                IconComponent.vectorIcon(
                    icon
                    , null
                    , androidx.compose.foundation.layout.c_2.n(Modifier, 40f)
                    , BaseColors.unspecified
                    , composer, 3504, 0
                )
                SpacerComposable.render(
                    composer,
                    androidx.compose.foundation.layout.c_2.q(
                        Modifier, SdkUtils.getAdaptiveLayoutSpec(composer, 6).spacing
                    )
                )
                // Only the title, the ColorPalette.onCard colour and the theme's body style are
                // given; every other option is passed as zero, null or false.
                TextComponent.text(
                    item.info.title, null, ColorPalette.onCard, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, SdkUtils.getLocalThemeColors(composer).body,
                    composer, 384, 0, 65530
                )
                // Closes the node opened by startReusableNode; removing or moving it would attach
                // later nodes to the wrong parent.
                composer.endNode()
            }
            else -> {
                // Unlike variant 0, the adaptive spacing is read once into a local and then
                // combined with edge spacing, and the row uses Arrangement.Start.
                val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                val spacing = SdkUtils.getAdaptiveLayoutSpec(composer, 6).spacing
                val padded = androidx.compose.foundation.layout.a_2.k(
                    modifier, SdkUtils.getAdaptiveLayoutSpec(composer, 6).edgeSpacing, spacing
                )
                val measurePolicy = RowLayoutFactory.measurePolicy(
                    Arrangement.Start, Alignment.CenterVertically, composer, 48
                )
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val factory = ComposeUiNode.Constructor
                // Emit the row node and apply its measure policy, locals, key hash and modifier
                if (composer.applier !is Applier<*>) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                // Same emission sequence as the variant 0 branch; a change to either branch should
                // be matched in the other.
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
                IconComponent.vectorIcon(
                    icon
                    , null
                    , androidx.compose.foundation.layout.c_2.n(Modifier, 40f)
                    , BaseColors.unspecified
                    , composer, 3504, 0
                )
                SpacerComposable.render(
                    composer,
                    androidx.compose.foundation.layout.c_2.q(
                        Modifier, SdkUtils.getAdaptiveLayoutSpec(composer, 6).spacing
                    )
                )
                TextComponent.text(
                    item.info.title, null, ColorPalette.onCard, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, SdkUtils.getLocalThemeColors(composer).body,
                    composer, 384, 0, 65530
                )
                composer.endNode()
            }
        }
    }
}
