/*
 * Renders one of four composable bodies, chosen by caseIndex. Each body receives a scope receiver,
 * the Composer and a changed bit mask. Case 0 delegates to EmailPhoneEntry. Case 1 hands a
 * padding-aware ScreenLambda to Z.d_2.a. Case 2 builds a bordered, clickable chip with a help
 * label and an icon. Every other index builds a lazy-list error block with an icon, a title, a
 * subtitle and an action button. onAction reaches each body only through the click or navigation
 * wrapper that the body builds around it.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.actions.NavigationClickAction
import app.buttons.StyledButtons
import app.coursedetail.ImagePlaceholder
import app.events.SdkUtils
import app.icons.MidContentPointers
import app.screens2.AppScreensKt
import app.typography.ColorPalette
import app.ui.NavigationAction
import app.ui.NavigationActions
import app.ui.ScreenLambda
import app.onboarding.SemanticsLambda
import com.dorreren.usermanagement.R

/**
 * Each body wraps onAction in a different object: NavigationAction with 5, ScreenLambda with 13,
 * NavigationActions with 28 and NavigationClickAction with 3. Any caseIndex other than 0, 1 or 2
 * falls through to the lazy-item body.
 */
class VerificationBottomSheetContent(val onAction: v3.r_2, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the scope receiver, p2 the Composer and p3 the changed mask as a Number. A wrong type
     * for any of them fails at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked bits equal 16 and the composer is
                // skipping. For example, changed = 16 or 48 gives 16 and can skip. changed = 17
                // gives 17, so setting bit 0 forces the body to run.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A changed value of 0 is passed on, so the child makes its own change checks.
                    EmailPhoneEntry.showViewModelContent(NavigationAction(onAction, 5), composer, 0)
                }
            }
            1 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips when the padding values are unchanged and nothing else is invalid
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(values)) 4 else 2) else changed
                // Continuing the example, dirty = 18 masks to 18 and can skip. Padding that has
                // changed gives dirty = 20, which masks to 16, so the body runs.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The ScreenLambda captures the current padding values and onAction. It is
                    // passed on under the fixed key -1566069860.
                    Z.d_2.a(
                        y.w0_2.a.a(null),
                        h0.c_2.c(-1566069860, ScreenLambda(13, values, onAction), composer),
                        composer,
                        56
                    )
                }
            }
            // This body has no skip check, and p3 is read but not used, so it runs on every
            // invocation.
            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val baseModifier = Modifier
                val borderColor = ColorPalette.colorSurface
                val cornerRadius = 4f
                // The chip starts with a 1f border in colorSurface and L.f_2.a(4f). It then gets
                // colorTransparent with the same L.f_2.a(4f), then horizontal and vertical padding
                // read from the dimens.
                val chipModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        SdkUtils.border(baseModifier, 1f, borderColor, L.f_2.a(cornerRadius)),
                        ColorPalette.colorTransparent,
                        L.f_2.a(cornerRadius)
                    ),
                    SdkUtils.dimens(composer, 0).horizontalPadding,
                    SdkUtils.dimens(composer, 0).verticalPadding
                )
                // The Composer.Empty sentinel means nothing is stored yet. SemanticsLambda(4) is
                // then created once and cached, so later recompositions reuse the same instance.
                // The replace group must be closed by the endReplaceGroup below.
                composer.startReplaceGroup(-498066005)
                var clickSemanticsValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (clickSemanticsValue === empty) {
                    clickSemanticsValue = SemanticsLambda(4)
                    composer.updateRememberedValue(clickSemanticsValue)
                }
                val clickSemantics = clickSemanticsValue as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceGroup()
                // The click goes to NavigationActions(onAction, 28). This wrapper is not
                // remembered, so a new one is built on each invocation.
                val clickableModifier = androidx.compose.foundation.c_2.c(
                    7,
                    R0.l_2.a(chipModifier, false, clickSemantics),
                    null,
                    NavigationActions(onAction, 28),
                    false
                )
                // A separate group key gives this second cached lambda, SemanticsLambda(5), its
                // own slot. The same empty sentinel is reused for the check.
                composer.startReplaceGroup(-498057269)
                var rowSemanticsValue = composer.rememberedValue()
                if (rowSemanticsValue === empty) {
                    rowSemanticsValue = SemanticsLambda(5)
                    composer.updateRememberedValue(rowSemanticsValue)
                }
                val rowSemantics = rowSemanticsValue as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceGroup()
                // The second semantics modifier is layered on top of the clickable chip modifier,
                // so it sits outermost.
                val semanticModifier = R0.l_2.a(clickableModifier, false, rowSemantics)
                val verticalAlignment = l0.b_2.k
                val measurePolicy = D.D0_2.b(Arrangement.End, verticalAlignment, composer, 54)
                // Layout node holding the label and the icon
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = l0.a_2.d(composer, semanticModifier)
                val nodeFactory = K0.k.b
                // An applier that fails this check stops composition here: Z.d_2.x() is called and
                // then a NullPointerException is thrown.
                if (composer.applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                // A new node is created only while inserting. Otherwise the existing node is
                // reused. The node must be closed by the endNode call at the end of this body.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Each Z.d_2.J call writes one value into the node through its paired K0.k member.
                Z.d_2.J(composer, measurePolicy, K0.k.f)
                Z.d_2.J(composer, localMap, K0.k.e)
                val setCompositeKeyHash = K0.k.g
                // The key hash is applied only on insertion or when it differs from the remembered
                // value. An unchanged hash on recomposition skips the apply.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Z.d_2.J(composer, materialized, K0.k.d)
                // The label uses captionStyle with colorSecondary and SemiBold weight. The icon
                // below uses the same colorSecondary.
                val label = AppScreensKt.stringResource(composer, R.string.build_profile_need_help)
                val labelStyle = SdkUtils.typography(composer).captionStyle
                val contentColor = ColorPalette.colorSecondary
                W.W3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, T0.L_2.a(labelStyle, contentColor, 0L, FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0, 65534)
                // An element built from baseModifier and 6f is emitted between the label and the
                // icon.
                D.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(baseModifier, 6f))
                // The icon comes from the raw resource id 2131231001 and is sized by dimens
                // iconSize.
                W.P0_2.a(ImagePlaceholder.painterResource(2131231001, 0, composer), null, androidx.compose.foundation.layout.c_2.n(baseModifier, SdkUtils.dimens(composer, 0).iconSize), contentColor, composer, 56, 0)
                composer.endNode()
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This uses the same skip rule as case 0: masked bits equal to 16, plus a skipping
                // composer.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = Modifier
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 0.0f, 100f, 0.0f, 0.0f, 13)
                    val horizontalAlignment = l0.b_2.n
                    // The children are arranged with Arrangement.Center and the horizontal
                    // alignment from l0.b_2.n.
                    val measurePolicy = D.y_2.a(Arrangement.Center, horizontalAlignment, composer, 54)
                    // Layout node holding the icon, the texts and the button
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, columnModifier)
                    val nodeFactory = K0.k.b
                    if (composer.applier !is Applier<*>) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Z.d_2.J(composer, measurePolicy, K0.k.f)
                    Z.d_2.J(composer, localMap, K0.k.e)
                    val setCompositeKeyHash = K0.k.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Z.d_2.J(composer, materialized, K0.k.d)
                    // ic_error is tinted with colorInverseSurface. The title and the subtitle
                    // below use the same tint.
                    val icon = MidContentPointers.vectorResource(R.drawable.ic_error, 8, composer)
                    val tint = ColorPalette.colorInverseSurface
                    W.P0_2.b(icon, "contentDescription", baseModifier, tint, composer, 432, 0)
                    D.e_2.b(composer, androidx.compose.foundation.layout.a_2.j(baseModifier, SdkUtils.dimens(composer, 0).horizontalPadding))
                    val title = AppScreensKt.stringResource(composer, R.string.counselling_error_title)
                    val titleStyle = SdkUtils.typography(composer).titleStyle
                    // The title and the subtitle both pass e1.i_2(3). They differ in text style,
                    // title versus caption, and in the changed mask.
                    W.W3_2.b(title, baseModifier, tint, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)
                    // The subtitle text is looked up by the raw resource id 2132017896, not by a
                    // named R.string entry.
                    val subtitle = AppScreensKt.stringResource(composer, 2132017896)
                    val subtitleStyle = SdkUtils.typography(composer).captionStyle
                    W.W3_2.b(subtitle, null, tint, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, SdkUtils.dimens(composer, 0).buttonPadding)
                    // The button text comes from resource id 2132017417, and the button is
                    // identified by "btnEditPreferences". A click goes to
                    // NavigationClickAction(onAction, 3).
                    StyledButtons.actionButton(AppScreensKt.stringResource(composer, 2132017417), "btnEditPreferences", buttonModifier, true, false, false, NavigationClickAction(onAction, 3), composer, 3120, 48)
                    composer.endNode()
                }
            }
        }
        // Every case ends here, so invoke returns Unit whichever body ran.
        return Unit
    }
}
