/*
 * Runs one of eleven small composable bodies behind a single three-argument function; kind picks
 * the body, and target holds whatever that body needs. Depending on kind, target is a view model,
 * a Context, a snackbar spec, a click callback, card data, a user name, a loading State or a label
 * holder. Most bodies take the Composer as the second argument and change flags as the third, and
 * skip themselves when those flags and composer.skipping allow it; kinds 3, 4 and 5 never skip.
 * Kind 3 is the only one that returns a value, a clickable Modifier built from the first argument,
 * while the others return Unit. Kinds 0 and 6 emit a row node directly, and kinds 0 and 7 choose
 * between a progress indicator and a forward icon from a loading flag.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ContextBoundLambda
import app.components.Images
import app.components.ProgressIndicators
import app.components.SnackbarContentLambda
import app.components.SnackbarSpec
import app.compose.ComposableLambdas
import app.compose.ComposeStates
import app.coursedetail.IconComponent
import app.coursedetail.TextComponent
import app.events.SdkUtils
import app.home.CategoriesViewModel
import app.home.CourseListLambda
import app.home.SeeAllUIState
import app.home.WishlistUiState
import app.home.WishlistViewModel
import app.layout.Alignments
import app.layout.Arrangements
import app.layout.Spacers
import app.resources.Painters
import app.screens2.AppScreensKt
import app.support.StringUtils
import app.theme.ColorPalette
import app.typography.CustomTypography
import app.typography.FontWeights
import app.typography.TypographyTokens
import app.ui.ColorPalette as Palette
import app.webview.ExpandableCardViewData
import app.webview.ExpandableViewData
import com.dorreren.usermanagement.data.model.response.UserName
import com.dorreren.usermanagement.R

/**
 * target is cast to a different type in each kind. Pairing a kind with a target of another type
 * therefore fails with a ClassCastException at that cast.
 */
class ProfileContentLambda(
    val target: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // kind selects which composable body this instance runs
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed 0x10 masks with 0x51 to 0x10, so a skipping composer skips the
                // row. Changed 0x11 masks to 0x11, so the row is composed again.
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignments.rowContent
                    val arrangement = Arrangements.buttonContent
                    val rowModifier: Modifier = Modifier
                    // This row holds the button label, a spacer, and then either a spinner or the
                    // forward icon, arranged and aligned by the shared button and row values.
                    val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Everything emitted between here and endNode becomes a child of this row
                    // node, so the label, spacer and trailing element must stay inside that span.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is stored as a remembered value and reapplied only on insertion
                    // or when it changes.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    TextComponent(
                        AppScreensKt.getStringResource(composer, 2132018089),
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
                        SdkUtils.getLocalTypography(composer).buttonTextStyle,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // The spacer width is iconSpacing from the local dimensions, which keeps the
                    // label apart from the trailing spinner or icon.
                    Spacers.add(composer, Modifier.width(SdkUtils.getLocalDimensions(composer, 0).iconSpacing))
                    // target must be a ProceedViewModel. Its uiState is collected, and the current
                    // value is cast to ProceedUiState, whose isLoading picks the trailing element.
                    val uiState = ComposeStates.collect((target as ProceedViewModel).uiState, composer, 8).value as ProceedUiState
                    if (uiState.isLoading) {
                        // Each branch has its own group key. Switching between spinner and icon
                        // replaces that group instead of reusing the other branch's slots.
                        composer.startReplaceableGroup(-1972058291)
                        ProgressIndicators.circular(Modifier.size(18.dp), Palette.onAccent, composer, 54, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1971865285)
                        // The icon size comes from the local dimensions, while the spinner in the
                        // other branch has a fixed 18.dp size.
                        val iconModifier = Modifier.size(SdkUtils.getLocalDimensions(composer, 0).iconSize)
                        Icon(Painters.resource(R.drawable.forward_icon, 8, composer), "Forward Icon", iconModifier, 0L, composer, 48, 8)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The message is read from the Context passed as target instead of through a
                    // composable resource lookup.
                    val message = (target as Context).getString(2132018166)
                    val fontSize = 11.sp
                    val fontWeight = FontWeights.label
                    // The text uses 11.sp, the label weight and the onAccent palette colour.
                    TextComponent(
                        message,
                        null,
                        Palette.onAccent,
                        fontSize,
                        null,
                        fontWeight,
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
                        null,
                        composer,
                        200064,
                        0,
                        131026,
                    )
                }
            }
            2 -> {
                // p1 is the SnackbarData for the snackbar currently shown. Its change state is
                // merged into dirty just like the field in other kinds.
                val snackBarData = p1 as SnackbarData
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // Example: an incoming 0x10 with unchanged data becomes 0x12, which masks with
                // 0x5b to 0x12, so a skipping composer skips. Changed data gives 0x14, which masks
                // to 0x10, so the snackbar is composed again.
                if ((dirty and 0x0e) == 0) {
                    dirty = dirty or if (composer.changed(snackBarData)) 0x04 else 0x02
                }
                if ((dirty and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The snackbar gets the palette's snackbar background. Its content comes from
                    // SnackbarContentLambda, built from the spec in target and the current data
                    // and wrapped by ComposableLambdas.create under a fixed key.
                    Snackbar(
                        null,
                        null,
                        null,
                        false,
                        null,
                        Palette.snackbarBackground,
                        0L,
                        0L,
                        0L,
                        ComposableLambdas.create(1986083858, SnackbarContentLambda(target as SnackbarSpec, snackBarData, 1), composer),
                        composer,
                        805502976,
                        479,
                    )
                }
            }
            3 -> {
                // Kind 3 builds a modifier: p1 is the incoming Modifier, and the result is that
                // Modifier with a click handler added. No change flags are read, so it never
                // skips.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(187443585)
                composer.startReplaceableGroup(143167812)
                var remembered: Any? = composer.rememberedValue()
                // The interaction source is created on the first composition and then reused, so
                // its press state is kept across recompositions.
                if (remembered == Composer.Empty) {
                    remembered = MutableInteractionSource()
                    composer.updateRememberedValue(remembered)
                }
                val interactionSource = remembered as MutableInteractionSource
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(143169110)
                @Suppress("UNCHECKED_CAST")
                val onClick = target as () -> Unit
                // The click wrapper is rebuilt only when the onClick callback changes. Otherwise
                // the remembered OnClickLambda is reused, so the returned modifier gets the same
                // handler object.
                val invalid: Boolean = composer.changed(onClick)
                var clickValue: Any? = composer.rememberedValue()
                if (invalid || clickValue == Composer.Empty) {
                    clickValue = OnClickLambda(onClick, 2)
                    composer.updateRememberedValue(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = clickValue as () -> Unit
                composer.endReplaceableGroup()
                // Passing null as the indication means no ripple or other visual indication is
                // drawn when the element is pressed.
                val clickableModifier = modifier.clickable(interactionSource, null, onClick = clickAction)
                composer.endReplaceableGroup()
                return clickableModifier
            }
            4 -> {
                // Kinds 4 and 5 only forward to the composable stored in their card data, passing
                // zero flags, with no skip check of their own.
                val composer = p2 as Composer
                (target as ExpandableCardViewData).composable.invoke(composer, 0)
            }
            5 -> {
                val composer = p2 as Composer
                (target as ExpandableViewData).composable.invoke(composer, 0)
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This row makes up a contact card: the contacts image followed by the
                    // formatted contact text, with cardPadding around the whole row.
                    val rowModifier = Modifier.padding(SdkUtils.getLocalDimensions(composer, 0).cardPadding)
                    val measurePolicy = rowMeasurePolicy(Arrangements.cardContent, Alignments.rowContent, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The image is padded by contentPadding on both axes, the same value the text
                    // beside it uses.
                    Images.show(
                        Painters.resource(2131230898, 8, composer),
                        "contacts",
                        Modifier.padding(
                            horizontal = SdkUtils.getLocalDimensions(composer, 0).contentPadding,
                            vertical = SdkUtils.getLocalDimensions(composer, 0).contentPadding,
                        ),
                        null,
                        composer,
                        48,
                        120,
                    )
                    val userName = target as UserName
                    // Phone numbers and e-mail addresses go through their own formatters
                    val contact: String = if (!userName.u.startsWith("+") && !TextUtils.isDigitsOnly(userName.u)) {
                        if (userName.u.contains("@")) {
                            StringUtils.formatEmail(userName.u)
                        } else {
                            userName.googleEmail?.let { StringUtils.formatEmail(it) } ?: ""
                        }
                    } else {
                        StringUtils.formatPhone(userName.u)
                    }
                    // The text fills the row's remaining width and is placed vertically by
                    // Alignments.textVertical within its own height.
                    TextComponent(
                        contact,
                        Modifier.fillMaxWidth(1.0f)
                            .wrapContentHeight(Alignments.textVertical)
                            .padding(
                                horizontal = SdkUtils.getLocalDimensions(composer, 0).contentPadding,
                                vertical = SdkUtils.getLocalDimensions(composer, 0).contentPadding,
                            ),
                        ColorPalette.contactText,
                        12.sp,
                        FontStyle.Normal,
                        FontWeights.body,
                        TypographyTokens.fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        130944,
                    )
                    composer.endNode()
                }
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The join label uses the local label style, overridden to 11.sp and the label
                    // weight.
                    TextComponent(
                        AppScreensKt.getStringResource(composer, R.string.webinar_join_now),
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
                        SdkUtils.getLocalTypography(composer).labelTextStyle.copy(
                            fontSize = 11.sp,
                            fontWeight = FontWeights.label,
                        ),
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // target is a State holding a Boolean. Reading its value during composition
                    // makes this body recompose when the value changes, which swaps the spinner
                    // and the icon.
                    val isLoading = (target as State<*>).value as Boolean
                    if (isLoading) {
                        // Separate group keys keep the spinner branch and the icon branch in
                        // distinct slot groups.
                        composer.startReplaceableGroup(21165209)
                        ProgressIndicators.circular(
                            Modifier.padding(start = SdkUtils.getLocalDimensions(composer, 0).iconSpacing)
                                .size(SdkUtils.getLocalDimensions(composer, 0).progressSize),
                            Palette.onAccent,
                            composer,
                            48,
                            0,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(656496984)
                        val iconModifier = Modifier.padding(start = SdkUtils.getLocalDimensions(composer, 0).iconSpacing)
                        Icon(Painters.resource(R.drawable.forward_icon, 8, composer), "Forward Icon", iconModifier, 0L, composer, 48, 8)
                        composer.endReplaceableGroup()
                    }
                }
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 8 and 9 show the same string resource. IconComponent's second argument
                    // is true exactly when the collected item list is empty.
                    val label = AppScreensKt.getStringResource(composer, 2132017197)
                    val viewModel = target as CategoriesViewModel
                    IconComponent(
                        label,
                        (ComposeStates.collect(viewModel.uiState, composer, 8).value as SeeAllUIState).items.isEmpty(),
                        false,
                        null,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        ContextBoundLambda(viewModel, 26),
                        null,
                        composer,
                        0,
                        0,
                        6140,
                    )
                }
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = AppScreensKt.getStringResource(composer, 2132017197)
                    // This kind differs from kind 8 only in the view model type, the state type it
                    // casts to and the click wrapper it passes.
                    val viewModel = target as WishlistViewModel
                    IconComponent(
                        label,
                        (ComposeStates.collect(viewModel.uiState, composer, 8).value as WishlistUiState).items.isEmpty(),
                        false,
                        null,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        CourseListLambda(viewModel, 1),
                        null,
                        composer,
                        0,
                        0,
                        6140,
                    )
                }
            }
            else -> {
                // In this last branch, p1 is the BoxWithConstraintsScope whose maxWidth sizes the
                // label.
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 0x0e) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 0x04 else 0x02
                }
                if ((dirty and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Example: with maxWidth 100.dp the label is required to be 120.dp.
                    // wrapContentWidth centres it by default, so it extends 10.dp past each side,
                    // and TextAlign.Center keeps the text centred within that width.
                    val modifier = Modifier.wrapContentWidth(unbounded = true)
                    // Unbounded width lets the label extend past the available space
                    val sizedModifier = modifier.requiredWidth(scope.maxWidth + 20.dp)
                    val label = (target as LabelHolder).text
                    composer.startReplaceableGroup(-1693848148)
                    // The typography is the CustomTypography provided through LocalTypography, and
                    // its smallText style is used. A provided value of another type makes the cast
                    // fail.
                    val typography = composer.consume(TypographyTokens.LocalTypography) as CustomTypography
                    composer.endReplaceableGroup()
                    val style = typography.smallText
                    TextComponent(
                        label,
                        sizedModifier,
                        ColorPalette.labelText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0x0c30,
                        54776,
                    )
                }
            }
        }
        // Every kind except 3 returns Unit here, whatever it emitted.
        return Unit
    }
}
