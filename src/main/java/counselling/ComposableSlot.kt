/*
 * Supplies seven composable bodies through one Function3 class, and slotIndex chooses which body
 * runs: a forward button label with an icon, a six-item list placeholder, a centred progress
 * indicator, an empty-list message, a certificate button label with an icon, and two card
 * placeholders. Callers pass the receiver scope in p1, the Composer in p2 and the changed flags in
 * p3. Each branch casts these values, then either skips to its group end or emits its content.
 * Layout nodes are emitted step by step: check the applier, start a reusable node, create or reuse
 * it, set its policy, locals, key hash and modifier, emit the children, then close it with
 * endGroup. All sizes come from SdkUtils.getAdaptiveLayoutSpec, and every placeholder fill is
 * ColorPalette.colorOutline.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package counselling

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import app.assessment.ui.rememberVectorResource
import app.coursedetail.IconComponent
import app.coursedetail.TextComponent
import app.events.SdkUtils
import app.events.getLocalThemeColors
import app.screens2.getStringResource
import app.typography.ColorPalette
import app.typography.CustomTypography
import app.typography.TypographyTokens
import Z.currentCompositionLocalMap
import Z.endGroup
// The names below are Compose's, under the names this file gives them (adapters in stubs/).
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope as CardScope
import Z.d_2 as ComposerUtils
import androidx.compose.ui.text.font.FontWeight
import s0.N_2 as ButtonDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import D.s_2 as BoxMeasurePolicy
import D.y_2 as ColumnFactory
import D.D0_2 as ColumnLayoutFactory
import D.e_2 as SpacerComposable
import L.f_2 as LayoutRoundedShape
import T0.L_2 as TextStyle
import l0.b_2 as Alignment
import l0.a_2 as ComposedModifier
import l0.n_2 as ModifierCompanion
import K0.k as ComposeNode
import r2.a_2 as StringUtils
import z8.b_2 as WebinarUi
import app.ui4.LoadingIndicatorCompiled as OtpComposeScreens

/**
 * The only state is slotIndex, so the shared companion instances can be passed wherever a lambda
 * taking a scope, a Composer and an Int is expected. Every call returns Unit, whatever it emits.
 */
class ComposableSlot(val slotIndex: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * There are seven fixed instances, indexes 0 through 6. invoke has explicit branches only for
     * 0 to 5, so index 6 falls to the else branch. shimmerCardVariant therefore draws the same
     * card placeholder as shimmerCard, and only its replaceable group key differs.
     */
    companion object {
        /**
         * Slot 0 expects a RowScope receiver and emits the forward label followed by the arrow
         * icon.
         */
        @JvmField
        val forwardButton = ComposableSlot(0)
        /**
         * Slot 1 expects a LazyItemScope receiver and emits a column of six placeholder items.
         */
        @JvmField
        val shimmerList = ComposableSlot(1)
        /**
         * Slot 2 expects a LazyItemScope receiver and emits a box holding a progress indicator.
         */
        @JvmField
        val loadingIndicator = ComposableSlot(2)
        /**
         * Slot 3 expects a LazyItemScope receiver and emits the fixed "No data found" text inside
         * a box.
         */
        @JvmField
        val emptyMessage = ComposableSlot(3)
        /**
         * Slot 4 expects a RowScope receiver and emits the track-certificate label and the arrow
         * icon.
         */
        @JvmField
        val iconButton = ComposableSlot(4)
        /**
         * Slot 5 expects a ColumnScope receiver, imported here as CardScope. It emits a title bar
         * above six avatar rows.
         */
        @JvmField
        val shimmerCard = ComposableSlot(5)
        /**
         * Slot 6 expects the same receiver and emits the same card as slot 5.
         */
        @JvmField
        val shimmerCardVariant = ComposableSlot(6)
    }

    /**
     * p1 must match the scope type cast in the chosen branch, p2 must be a Composer and p3 must be
     * a Number. If any value has a different type, the cast throws ClassCastException before the
     * branch emits content. The receiver values are cast but not otherwise read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The names are crossed. columnAlignment holds the vertical-centre alignment passed to the
        // row policies of slots 5 and 6. rowAlignment holds the start alignment passed to the
        // column measure policies.
        val columnAlignment = Alignment.centerVertically
        val rowAlignment = Alignment.start
        // defaultShape is the shape of every rectangular placeholder box. Only the avatar boxes
        // use LayoutRoundedShape.circle instead.
        val defaultShape = ButtonDefaults.shape
        // Any value other than 0 to 5 reaches else, including negative indexes. Such a call is
        // only valid when p1 is a CardScope.
        when (slotIndex) {
            0 -> {
                val outlinedButtonScope = p1 as RowScope
                val composer2 = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the changed flags masked with 0x51 equal 16 and
                // the composer reports skipping. For example, changed = 16 gives 16 and 0x51 = 16,
                // so a skipping composer jumps to the group end and keeps the earlier output.
                // changed = 17 gives 17, so the text and icon are emitted again.
                if ((changed and 0x51) == 16 && (composer2 as ComposerImpl).skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // The label comes from the forward string resource. Its style is the theme's
                    // buttonTextStyle copied with FontWeight.SemiBold and the value of
                    // WebinarUi.packIntToLong(11). Slot 4 differs here: it uses buttonTextStyle
                    // unchanged.
                    TextComponent.text(
                        getStringResource(composer2, R.string.forward),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyle.copy(
                            SdkUtils.getLocalThemeColors(composer2).buttonTextStyle,
                            0L,
                            WebinarUi.packIntToLong(11),
                            FontWeight.SemiBold,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777209
                        ),
                        composer2,
                        0,
                        0,
                        65534
                    )
                    // iconModifier starts from the empty Modifier, and iconStartPadding from the
                    // adaptive spec is its only non-zero value. This separates the icon from the
                    // label before it in the row.
                    val iconModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                        ModifierCompanion.instance,
                        SdkUtils.getAdaptiveLayoutSpec(composer2, 0).iconStartPadding,
                        0f,
                        0f,
                        0f,
                        14
                    )
                    // The vector is remembered through the composer, so recomposition reuses it
                    // rather than loading it again. The content description "Forward Icon" is a
                    // fixed literal and does not come from resources.
                    IconComponent.icon(
                        rememberVectorResource(R.drawable.forward_arrow, 8, composer2),
                        "Forward Icon",
                        iconModifier,
                        0L,
                        composer2,
                        48,
                        8
                    )
                }
            }

            // The slot builds this tree: an outer column, then six items, each an item column
            // holding a row and a bar. Each row holds a thumbnail box and a weighted text column
            // with two bars. A spacer sits between the row and the bar below it.
            1 -> {
                val lazyScope = p1 as LazyItemScope
                val composer3 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer3 as ComposerImpl).skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    // This modifier comes from the shimmer library and becomes the outer column's
                    // modifier once it is materialized at 145. As a result, the whole list shares
                    // one instance of it.
                    val shimmerModifier: Modifier = com.valentinilk.shimmer.a_2.a(composer3, ModifierCompanion.instance)
                    // The outer column stacks the six items from the top, each aligned to the
                    // start.
                    val listPolicy = ColumnFactory.columnMeasurePolicy(Arrangement.Top, rowAlignment, composer3, 0)
                    val composerImpl = composer3 as ComposerImpl
                    // The key hash and the local map are read before the node starts, so they
                    // describe this position in the composition. The same read-then-start order
                    // repeats for every node below.
                    val listKeyHash = composerImpl.compoundKeyHash
                    val listLocalMap = composerImpl.currentCompositionLocalMap()
                    val listModifier: Modifier = ComposedModifier.materialize(composer3, shimmerModifier)
                    val listConstructor = ComposeNode.constructor
                    // The applier check is computed once, then reused for every node in the loop.
                    // A composer whose applier is not an Applier fails at throwInvalidApplier
                    // before any node is started.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        ComposerUtils.throwInvalidApplier()
                    }
                    // A node started here must later be closed by endGroup(true). While inserting,
                    // the composer creates a new node from the constructor; otherwise it reuses
                    // the node already in place.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(listConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, the composition locals, the key hash and the modifier
                    // are set in that order on the current node. setNodeValue receives the value
                    // together with the setter that applies it.
                    ComposerUtils.setNodeValue(composer3, listPolicy, ComposeNode.setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer3, listLocalMap, ComposeNode.setCompositionLocalMap)
                    val setListKeyHash = ComposeNode.setCompositeKeyHash
                    // The key hash is applied on first insertion, or when the remembered value
                    // differs from the current hash. If the hash matches during recomposition, the
                    // setter call is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                        StringUtils.applyCompositeKeyHash(listKeyHash, composerImpl, listKeyHash, setListKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer3, listModifier, ComposeNode.setModifier)
                    // This replaceable group encloses the loop and is closed by endGroup(false) at
                    // 298, before the outer column is closed by endGroup(true) at 299.
                    composerImpl.startReplaceableGroup(830347925)
                    // Each pass starts three nodes (the item column, the row and the text column)
                    // and closes three. With six passes that makes 18 nodes, plus the outer column
                    // for a total of 19. The endGroup calls must match these starts in reverse
                    // order.
                    repeat(6) {
                        // itemPaddingModifier passes itemPadding from the adaptive spec in both
                        // value positions. The spec is fetched again for each use.
                        val itemPaddingModifier: Modifier = androidx.compose.foundation.layout.a_2.k(
                            ModifierCompanion.instance,
                            SdkUtils.getAdaptiveLayoutSpec(composer3, 0).itemPadding,
                            SdkUtils.getAdaptiveLayoutSpec(composer3, 0).itemPadding
                        )
                        val itemAlignment = Alignment.centerHorizontally
                        // The item column centres its children horizontally. Its flags are 54,
                        // whereas the outer column uses 0.
                        val itemPolicy = ColumnFactory.columnMeasurePolicy(Arrangement.Top, itemAlignment, composer3, 54)
                        val itemKeyHash = composerImpl.compoundKeyHash
                        val itemLocalMap = composerImpl.currentCompositionLocalMap()
                        val itemModifier: Modifier = ComposedModifier.materialize(composer3, itemPaddingModifier)
                        val nodeConstructor = ComposeNode.constructor
                        if (!hasApplier) {
                            ComposerUtils.throwInvalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        val setMeasurePolicy = ComposeNode.setMeasurePolicy
                        ComposerUtils.setNodeValue(composer3, itemPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeNode.setCompositionLocalMap
                        ComposerUtils.setNodeValue(composer3, itemLocalMap, setLocalMap)
                        val setKeyHash = ComposeNode.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != itemKeyHash) {
                            StringUtils.applyCompositeKeyHash(itemKeyHash, composerImpl, itemKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeNode.setModifier
                        ComposerUtils.setNodeValue(composer3, itemModifier, setModifier)

                        // The row spaces its children by spacingMedium, converted to dp, and
                        // aligns them to the top. It reuses nodeConstructor and the setters
                        // captured for the item column.
                        val rowPolicy = ColumnLayoutFactory.rowMeasurePolicy(
                            Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec(composer3, 0).spacingMedium.dp),
                            Alignment.top,
                            composer3,
                            0
                        )
                        val rowKeyHash = composerImpl.compoundKeyHash
                        val rowLocalMap = composerImpl.currentCompositionLocalMap()
                        val rowModifier: Modifier = ComposedModifier.materialize(composer3, ModifierCompanion.instance)
                        if (!hasApplier) {
                            ComposerUtils.throwInvalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerUtils.setNodeValue(composer3, rowPolicy, setMeasurePolicy)
                        ComposerUtils.setNodeValue(composer3, rowLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            StringUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        ComposerUtils.setNodeValue(composer3, rowModifier, setModifier)

                        // The thumbnail modifier takes thumbnailSize from the adaptive spec and is
                        // then combined with placeholderColor and defaultShape in the box call.
                        val thumbnailModifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                            ModifierCompanion.instance,
                            SdkUtils.getAdaptiveLayoutSpec(composer3, 0).thumbnailSize
                        )
                        val placeholderColor = ColorPalette.colorOutline
                        BoxMeasurePolicy.box(
                            androidx.compose.foundation.a_2.b(thumbnailModifier, placeholderColor, defaultShape),
                            composer3,
                            0
                        )
                        // The bars in the text column are spaced by spacingSmall converted to dp.
                        // The same spec value is also passed raw as a size in the bar calls below.
                        val textArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec(composer3, 0).spacingSmall.dp)
                        require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                        // The text column is based on a LayoutWeightElement with weight 1 and fill
                        // true. Within the row, it therefore takes the width left over after the
                        // thumbnail.
                        val weightModifier: Modifier = androidx.compose.foundation.layout.c_2.e(
                            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                            1.0f
                        )
                        val textPolicy = ColumnFactory.columnMeasurePolicy(textArrangement, rowAlignment, composer3, 0)
                        val textKeyHash = composerImpl.compoundKeyHash
                        val textLocalMap = composerImpl.currentCompositionLocalMap()
                        val textModifier: Modifier = ComposedModifier.materialize(composer3, weightModifier)
                        if (!hasApplier) {
                            ComposerUtils.throwInvalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerUtils.setNodeValue(composer3, textPolicy, setMeasurePolicy)
                        ComposerUtils.setNodeValue(composer3, textLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                            StringUtils.applyCompositeKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                        }
                        ComposerUtils.setNodeValue(composer3, textModifier, setModifier)
                        // The first text bar uses the 0.7f fraction and spacingSmall. The second
                        // bar uses 1.0f and subtitleHeight, so it differs from the first in both
                        // values.
                        BoxMeasurePolicy.box(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 0.7f),
                                    SdkUtils.getAdaptiveLayoutSpec(composer3, 0).spacingSmall
                                ),
                                placeholderColor,
                                defaultShape
                            ), composer3, 0
                        )
                        BoxMeasurePolicy.box(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 1.0f),
                                    SdkUtils.getAdaptiveLayoutSpec(composer3, 0).subtitleHeight
                                ),
                                placeholderColor,
                                defaultShape
                            ), composer3, 0
                        )
                        // The first call closes the text column and the second closes the row. The
                        // spacer and the lower bar are then emitted directly inside the item
                        // column.
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(true)
                        // The spacer takes spacingMedium from the adaptive spec and separates the
                        // row from the full-fraction bar below it.
                        SpacerComposable.spacer(
                            composer3,
                            androidx.compose.foundation.layout.c_2.g(
                                ModifierCompanion.instance,
                                SdkUtils.getAdaptiveLayoutSpec(composer3, 0).spacingMedium
                            )
                        )
                        // The lower bar uses the 1.0f fraction and spacingMedium, with the same
                        // colour and shape as the other placeholders.
                        BoxMeasurePolicy.box(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 1.0f),
                                    SdkUtils.getAdaptiveLayoutSpec(composer3, 0).spacingMedium
                                ),
                                placeholderColor,
                                defaultShape
                            ), composer3, 0
                        )
                        // This call closes the item column that was started at the top of this
                        // pass.
                        composerImpl.endGroup(true)
                    }
                    // The false argument pairs with startReplaceableGroup at 164. The following
                    // endGroup(true) pairs with the outer column node.
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(true)
                }
            }

            // The slot emits one box node with a single child, the progress indicator. Its skip
            // rule is the same changed-and-skipping test used by the other slots.
            2 -> {
                val lazyScope = p1 as LazyItemScope
                val composer4 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer4 as ComposerImpl).skipping) {
                    composer4.skipToGroupEnd()
                } else {
                    // The box modifier is the shared value held in fillMaxSize, used as given
                    // without any chained changes.
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    // The box policy centres its content, and its boolean argument is false.
                    val boxPolicy = BoxMeasurePolicy.boxMeasurePolicy(Alignment.center, false)
                    val composerImpl = composer4 as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val boxModifier: Modifier = ComposedModifier.materialize(composer4, fillMaxSize)
                    val nodeConstructor = ComposeNode.constructor
                    // This slot emits only one node, so it checks the applier inline rather than
                    // keeping a hasApplier value.
                    if (composerImpl.applier !is Applier<*>) {
                        ComposerUtils.throwInvalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setNodeValue(composer4, boxPolicy, ComposeNode.setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer4, localMap, ComposeNode.setCompositionLocalMap)
                    val setKeyHash = ComposeNode.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        StringUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer4, boxModifier, ComposeNode.setModifier)
                    // The indicator receives null and 0L for its first two arguments, with the
                    // flag values 0 and 3.
                    OtpComposeScreens.progressIndicator(
                        null,
                        0L,
                        composer4,
                        0,
                        3
                    )
                    // This call closes the box started at 320, so the indicator stays inside it.
                    composerImpl.endGroup(true)
                }
            }

            // The slot emits one centred box containing a text whose style comes from the
            // CustomTypography composition local.
            3 -> {
                val lazyScope = p1 as LazyItemScope
                val composer5 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer5 as ComposerImpl).skipping) {
                    composer5.skipToGroupEnd()
                } else {
                    // emptyModifier is the base of the text modifier, while the box itself uses
                    // the value held in fillMaxSize.
                    val emptyModifier = ModifierCompanion.instance
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = BoxMeasurePolicy.boxMeasurePolicy(Alignment.center, false)
                    val composerImpl = composer5 as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val boxModifier: Modifier = ComposedModifier.materialize(composer5, fillMaxSize)
                    val nodeConstructor = ComposeNode.constructor
                    if (composerImpl.applier !is Applier<*>) {
                        ComposerUtils.throwInvalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setNodeValue(composer5, boxPolicy, ComposeNode.setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer5, localMap, ComposeNode.setCompositionLocalMap)
                    val setKeyHash = ComposeNode.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        StringUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer5, boxModifier, ComposeNode.setModifier)
                    val typographyComposer = composer5 as ComposerImpl
                    // The composition-local read is wrapped in its own replaceable group, which is
                    // closed with endGroup(false) immediately after the read.
                    typographyComposer.startReplaceableGroup(-1693848148)
                    // The cast requires the local provided for TypographyTokens.defaultTextShape
                    // to be a CustomTypography. If another type is provided, this line throws
                    // ClassCastException.
                    val customTypography =
                        typographyComposer.consume(TypographyTokens.defaultTextShape) as CustomTypography
                    typographyComposer.endGroup(false)
                    // The style comes from CustomTypography, and FontWeight.SemiBold is also
                    // passed to the text call separately.
                    val textStyle = customTypography.openSans14sp
                    val fontFamily = FontWeight.SemiBold
                    // "No data found" is a fixed literal, so it does not follow string resources
                    // the way slots 0 and 4 do. Its modifier passes 100f in the second value
                    // position and zero in the others.
                    TextComponent.text(
                        "No data found",
                        androidx.compose.foundation.layout.a_2.n(emptyModifier, 0f, 100f, 0f, 0f, 13),
                        0L,
                        0L,
                        null,
                        fontFamily,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer5,
                        196662,
                        0,
                        65500
                    )
                    // This call closes the box node started at 362.
                    composerImpl.endGroup(true)
                }
            }

            // This slot mirrors slot 0, with three differences: it shows the track_certificate
            // string, keeps the theme's buttonTextStyle without copying, and adds spacingMedium to
            // the icon modifier.
            4 -> {
                val outlinedButtonScope2 = p1 as RowScope
                val composer6 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer6 as ComposerImpl).skipping) {
                    composer6.skipToGroupEnd()
                } else {
                    TextComponent.text(
                        getStringResource(composer6, R.string.track_certificate),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        SdkUtils.getLocalThemeColors(composer6).buttonTextStyle,
                        composer6,
                        0,
                        0,
                        65534
                    )
                    // The inner call applies iconStartPadding, as in slot 0. The outer call then
                    // adds spacingMedium from the adaptive spec.
                    val iconModifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.a_2.n(
                            ModifierCompanion.instance,
                            SdkUtils.getAdaptiveLayoutSpec(composer6, 0).iconStartPadding,
                            0f,
                            0f,
                            0f,
                            14
                        ), SdkUtils.getAdaptiveLayoutSpec(composer6, 0).spacingMedium
                    )
                    // It uses the same forward_arrow vector and the same "Forward Icon"
                    // description as slot 0.
                    IconComponent.icon(
                        rememberVectorResource(R.drawable.forward_arrow, 8, composer6),
                        "Forward Icon",
                        iconModifier,
                        0L,
                        composer6,
                        48,
                        8
                    )
                }
            }

            // The slot builds this tree: a title bar box, then a column of six rows. Each row
            // holds a circular avatar box and a weighted column with one bar.
            5 -> {
                val cardScope = p1 as CardScope
                val composer7 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer7 as ComposerImpl).skipping) {
                    composer7.skipToGroupEnd()
                } else {
                    // The title bar chains four spec spacings (small, medium, small, small), the
                    // 0.7f fraction and titleHeight. It is drawn with colorOutline and
                    // defaultShape.
                    BoxMeasurePolicy.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(
                                    androidx.compose.foundation.layout.a_2.m(
                                        ModifierCompanion.instance,
                                        SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingSmall,
                                        SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingMedium,
                                        SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingSmall,
                                        SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingSmall
                                    ),
                                    0.7f
                                ), SdkUtils.getAdaptiveLayoutSpec(composer7, 0).titleHeight
                            ),
                            ColorPalette.colorOutline,
                            defaultShape
                        ), composer7, 0
                    )
                    // listPadding passes spacingSmall in the first and third positions and
                    // spacingMedium in the fourth. Its second position is 0f.
                    val listPadding: Modifier = androidx.compose.foundation.layout.a_2.n(
                        ModifierCompanion.instance,
                        SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingSmall,
                        0f,
                        SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingSmall,
                        SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingMedium,
                        2
                    )
                    // The list column spaces its rows by spacingMedium, converted to dp, and
                    // aligns them to the start.
                    val listPolicy = ColumnFactory.columnMeasurePolicy(
                        Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingMedium.dp),
                        rowAlignment,
                        composer7,
                        0
                    )
                    val composerImpl = composer7 as ComposerImpl
                    val listKeyHash = composerImpl.compoundKeyHash
                    val listLocalMap = composerImpl.currentCompositionLocalMap()
                    val listModifier: Modifier = ComposedModifier.materialize(composer7, listPadding)
                    val listConstructor = ComposeNode.constructor
                    // The applier test is stored once and repeated before each node the loop
                    // starts.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        ComposerUtils.throwInvalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(listConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setNodeValue(composer7, listPolicy, ComposeNode.setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer7, listLocalMap, ComposeNode.setCompositionLocalMap)
                    val setListKeyHash = ComposeNode.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                        StringUtils.applyCompositeKeyHash(listKeyHash, composerImpl, listKeyHash, setListKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer7, listModifier, ComposeNode.setModifier)
                    // The replaceable group around the loop is closed by endGroup(false) at 602.
                    // Slot 6 uses the key 1142081177 here instead.
                    composerImpl.startReplaceableGroup(-752461934)
                    // Each pass starts and closes two nodes, the row and its text column. Six
                    // passes give 12 nodes, plus the list column for a total of 13.
                    repeat(6) {
                        // Each row arranges its children from the start and centres them
                        // vertically, using the value held in columnAlignment.
                        val rowPolicy = ColumnLayoutFactory.rowMeasurePolicy(Arrangement.Start, columnAlignment, composer7, 54)
                        val rowKeyHash = composerImpl.compoundKeyHash
                        val rowLocalMap = composerImpl.currentCompositionLocalMap()
                        val rowModifier: Modifier = ComposedModifier.materialize(composer7, ModifierCompanion.instance)
                        val nodeConstructor = ComposeNode.constructor
                        if (!hasApplier) {
                            ComposerUtils.throwInvalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        val setMeasurePolicy = ComposeNode.setMeasurePolicy
                        ComposerUtils.setNodeValue(composer7, rowPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeNode.setCompositionLocalMap
                        ComposerUtils.setNodeValue(composer7, rowLocalMap, setLocalMap)
                        val setKeyHash = ComposeNode.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            StringUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeNode.setModifier
                        ComposerUtils.setNodeValue(composer7, rowModifier, setModifier)
                        // The avatar modifier passes spacingSmall in the third position and 0f
                        // elsewhere, then applies avatarSize from the adaptive spec.
                        val avatarModifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.n(
                                ModifierCompanion.instance,
                                0f,
                                0f,
                                SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingSmall,
                                0f,
                                11
                            ), SdkUtils.getAdaptiveLayoutSpec(composer7, 0).avatarSize
                        )
                        val placeholderColor = ColorPalette.colorOutline
                        // The avatar box uses LayoutRoundedShape.circle, the only placeholder in
                        // this file that does not use defaultShape.
                        BoxMeasurePolicy.box(
                            androidx.compose.foundation.a_2.b(avatarModifier, placeholderColor, LayoutRoundedShape.circle),
                            composer7,
                            0
                        )
                        // The arrangement spaces the text column's children by spacingSmall, even
                        // though the column holds only one bar.
                        val textArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spacingSmall.dp)
                        require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                        // The weight element has weight 1 and fill true, so the text column takes
                        // the row width left after the avatar.
                        val weightModifier: Modifier = androidx.compose.foundation.layout.c_2.e(
                            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                            1.0f
                        )
                        val textPolicy = ColumnFactory.columnMeasurePolicy(textArrangement, rowAlignment, composer7, 0)
                        val textKeyHash = composerImpl.compoundKeyHash
                        val textLocalMap = composerImpl.currentCompositionLocalMap()
                        val textModifier: Modifier = ComposedModifier.materialize(composer7, weightModifier)
                        if (!hasApplier) {
                            ComposerUtils.throwInvalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerUtils.setNodeValue(composer7, textPolicy, setMeasurePolicy)
                        ComposerUtils.setNodeValue(composer7, textLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                            StringUtils.applyCompositeKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                        }
                        ComposerUtils.setNodeValue(composer7, textModifier, setModifier)
                        // The single bar uses the 0.9f fraction and lineHeight from the adaptive
                        // spec.
                        BoxMeasurePolicy.box(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 0.9f),
                                    SdkUtils.getAdaptiveLayoutSpec(composer7, 0).lineHeight
                                ), placeholderColor, defaultShape
                            ), composer7, 0
                        )
                        // The first call closes the text column and the second closes the row, in
                        // the reverse order of their starts.
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(true)
                    }
                    // false closes the replaceable group, then true closes the list column node
                    // started at 511.
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(true)
                }
            }

            else -> {
                // This branch is a copy of slot 5, so any change to one card placeholder has to be
                // made in both branches to keep them the same.
                val cardScope2 = p1 as CardScope
                val composer8 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer8 as ComposerImpl).skipping) {
                    composer8.skipToGroupEnd()
                } else {
                    // The title bar uses the same chained spacings, the 0.7f fraction and
                    // titleHeight as in slot 5.
                    BoxMeasurePolicy.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(
                                    androidx.compose.foundation.layout.a_2.m(
                                        ModifierCompanion.instance,
                                        SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingSmall,
                                        SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingMedium,
                                        SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingSmall,
                                        SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingSmall
                                    ),
                                    0.7f
                                ), SdkUtils.getAdaptiveLayoutSpec(composer8, 0).titleHeight
                            ),
                            ColorPalette.colorOutline,
                            defaultShape
                        ), composer8, 0
                    )
                    val listPadding: Modifier = androidx.compose.foundation.layout.a_2.n(
                        ModifierCompanion.instance,
                        SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingSmall,
                        0f,
                        SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingSmall,
                        SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingMedium,
                        2
                    )
                    val listPolicy = ColumnFactory.columnMeasurePolicy(
                        Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingMedium.dp),
                        rowAlignment,
                        composer8,
                        0
                    )
                    val composerImpl = composer8 as ComposerImpl
                    val listKeyHash = composerImpl.compoundKeyHash
                    val listLocalMap = composerImpl.currentCompositionLocalMap()
                    val listModifier: Modifier = ComposedModifier.materialize(composer8, listPadding)
                    val listConstructor = ComposeNode.constructor
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        ComposerUtils.throwInvalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(listConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setNodeValue(composer8, listPolicy, ComposeNode.setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer8, listLocalMap, ComposeNode.setCompositionLocalMap)
                    val setListKeyHash = ComposeNode.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                        StringUtils.applyCompositeKeyHash(listKeyHash, composerImpl, listKeyHash, setListKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer8, listModifier, ComposeNode.setModifier)
                    // This key differs from slot 5's key. Everything else inside the group is the
                    // same as in slot 5.
                    composerImpl.startReplaceableGroup(1142081177)
                    // Each of the six passes emits a row with an avatar and a text column. The two
                    // endGroup(true) calls at the end of the pass close them.
                    repeat(6) {
                        val rowPolicy = ColumnLayoutFactory.rowMeasurePolicy(Arrangement.Start, columnAlignment, composer8, 54)
                        val rowKeyHash = composerImpl.compoundKeyHash
                        val rowLocalMap = composerImpl.currentCompositionLocalMap()
                        val rowModifier: Modifier = ComposedModifier.materialize(composer8, ModifierCompanion.instance)
                        val nodeConstructor = ComposeNode.constructor
                        if (!hasApplier) {
                            ComposerUtils.throwInvalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        val setMeasurePolicy = ComposeNode.setMeasurePolicy
                        ComposerUtils.setNodeValue(composer8, rowPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeNode.setCompositionLocalMap
                        ComposerUtils.setNodeValue(composer8, rowLocalMap, setLocalMap)
                        val setKeyHash = ComposeNode.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            StringUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeNode.setModifier
                        ComposerUtils.setNodeValue(composer8, rowModifier, setModifier)
                        val avatarModifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.n(
                                ModifierCompanion.instance,
                                0f,
                                0f,
                                SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingSmall,
                                0f,
                                11
                            ), SdkUtils.getAdaptiveLayoutSpec(composer8, 0).avatarSize
                        )
                        val placeholderColor = ColorPalette.colorOutline
                        BoxMeasurePolicy.box(
                            androidx.compose.foundation.a_2.b(avatarModifier, placeholderColor, LayoutRoundedShape.circle),
                            composer8,
                            0
                        )
                        val textArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec(composer8, 0).spacingSmall.dp)
                        require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                        val weightModifier: Modifier = androidx.compose.foundation.layout.c_2.e(
                            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                            1.0f
                        )
                        val textPolicy = ColumnFactory.columnMeasurePolicy(textArrangement, rowAlignment, composer8, 0)
                        val textKeyHash = composerImpl.compoundKeyHash
                        val textLocalMap = composerImpl.currentCompositionLocalMap()
                        val textModifier: Modifier = ComposedModifier.materialize(composer8, weightModifier)
                        if (!hasApplier) {
                            ComposerUtils.throwInvalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerUtils.setNodeValue(composer8, textPolicy, setMeasurePolicy)
                        ComposerUtils.setNodeValue(composer8, textLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                            StringUtils.applyCompositeKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                        }
                        ComposerUtils.setNodeValue(composer8, textModifier, setModifier)
                        // The 0.9f fraction and lineHeight match the bar in slot 5.
                        BoxMeasurePolicy.box(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 0.9f),
                                    SdkUtils.getAdaptiveLayoutSpec(composer8, 0).lineHeight
                                ), placeholderColor, defaultShape
                            ), composer8, 0
                        )
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(true)
                    }
                    // These calls close the replaceable group and then the list column node
                    // started at 655.
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(true)
                }
            }
        }
        // Every branch, skipped or emitted, reaches this return, so callers always receive Unit.
        return Unit
    }
}
