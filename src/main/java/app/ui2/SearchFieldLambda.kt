/*
 * Builds the decoration around a text field's inner input. It resolves a full set of field colors,
 * then passes the text, the inner field, an interaction source, a placeholder and a dropdown arrow
 * to FieldDefaults.shared.decorationBox. The colors come in two layers. The first is the color
 * scheme's default field colors, built once and stored on the scheme. The second is a copy whose
 * entries come from LightColorSchemeDefaults, with transparent containers and indicators for the
 * focused and unfocused states and unspecified supporting colors. The displayed text is read from
 * ctx.element on each run, and the arrow is DropdownLambda variant 1 over expanded.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.composition.ComposableLambdaFactory
import app.coursedetail.FieldColors
import app.coursedetail.FieldConstants
import app.coursedetail.FieldDefaults
import app.coursedetail.ThemeColors
import app.graphics.BaseColors
import app.selection.LocalsKey
import app.support.StringUtils
import app.theme.LightColorSchemeDefaults
import app.theme.TypographyDefaults
import app.webinar.ui.WebinarComposableLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * ctx is a plain Ref.ObjectRef that Compose does not observe. A new ctx.element is shown only when
 * this lambda runs again for some other reason.
 */
class SearchFieldLambda(
    val ctx: Ref.ObjectRef<String>,
    val placeholder: String,
    val expanded: MutableState<Boolean>,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        inner: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The low bits 0xe describe inner. When they are 0, nothing is known about it, so
        // composer.changed decides: 4 if inner differs from last time, 2 if it is the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(inner)) 4 else 2
        }
        // Example: changed 0x10 with the same inner gives dirty 0x12, which masks to 18, so a
        // skipping composer returns at once. dirty 0x14 masks to 0x10 and runs; changed 0 gives
        // dirty 2, which also runs.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val defaults = FieldDefaults.shared
        val text = ctx.element
        // The interaction source comes from a remembered slot inside its own replace group. When
        // the slot is Empty, a new one is obtained from StringUtils.newInteractionSource.
        composer.startReplaceGroup(1188115332)
        val cached = composer.rememberedValue()
        val interactionSource = (
            if (cached === Composer.Empty) StringUtils.newInteractionSource(composer) else cached
        ) as MutableInteractionSource
        composer.endReplaceGroup()
        val noPadding = 0f
        // Both padding values passed to FieldDefaults.contentPadding are 0f.
        val contentPadding = FieldDefaults.contentPadding(defaults, noPadding, noPadding, 5)
        val fieldConstant = FieldConstants.defaultValue
        val transparent = BaseColors.transparent
        // These override colors are resolved from LightColorSchemeDefaults through the composer on
        // every run, unlike the base set below, which is built only when the scheme has none.
        val focusedText = ThemeColors.resolve(LightColorSchemeDefaults.focusedInputColor, composer)
        val unfocusedText = ThemeColors.resolve(LightColorSchemeDefaults.inputColor, composer)
        // Each disabled entry takes its base color and applies the matching disabled opacity
        // through BaseColors.withAlpha.
        val disabledText = BaseColors.withAlpha(
            LightColorSchemeDefaults.disabledInputOpacity,
            ThemeColors.resolve(LightColorSchemeDefaults.disabledInputColor, composer)
        )
        val errorText = ThemeColors.resolve(LightColorSchemeDefaults.errorInputColor, composer)
        // The disabled and error containers both resolve from containerColor; the focused and
        // unfocused containers are replaced by transparent in the copy below.
        val disabledContainer = ThemeColors.resolve(LightColorSchemeDefaults.containerColor, composer)
        val errorContainer = ThemeColors.resolve(LightColorSchemeDefaults.containerColor, composer)
        val cursor = ThemeColors.resolve(LightColorSchemeDefaults.caretColor, composer)
        val errorCursor = ThemeColors.resolve(LightColorSchemeDefaults.errorCaretColor, composer)
        // Selection colors are read from the LocalsKey.selectionColors composition local, so they
        // follow whatever provider encloses this field.
        val selectionColors = composer.consume(LocalsKey.selectionColors)
        val disabledIndicator = BaseColors.withAlpha(
            LightColorSchemeDefaults.disabledIndicatorOpacity,
            ThemeColors.resolve(LightColorSchemeDefaults.disabledIndicatorColor, composer)
        )
        val errorIndicator = ThemeColors.resolve(LightColorSchemeDefaults.errorIndicatorColor, composer)
        val focusedLeadingIcon = ThemeColors.resolve(LightColorSchemeDefaults.focusedLeadingIconColor, composer)
        val unfocusedLeadingIcon = ThemeColors.resolve(LightColorSchemeDefaults.leadingIconColor, composer)
        val disabledLeadingIcon = BaseColors.withAlpha(
            LightColorSchemeDefaults.disabledLeadingIconOpacity,
            ThemeColors.resolve(LightColorSchemeDefaults.disabledLeadingIconColor, composer)
        )
        val errorLeadingIcon = ThemeColors.resolve(LightColorSchemeDefaults.errorLeadingIconColor, composer)
        val focusedTrailingIcon = ThemeColors.resolve(LightColorSchemeDefaults.focusedTrailingIconColor, composer)
        val unfocusedTrailingIcon = ThemeColors.resolve(LightColorSchemeDefaults.trailingIconColor, composer)
        val disabledTrailingIcon = BaseColors.withAlpha(
            LightColorSchemeDefaults.disabledTrailingIconOpacity,
            ThemeColors.resolve(LightColorSchemeDefaults.disabledTrailingIconColor, composer)
        )
        val errorTrailingIcon = ThemeColors.resolve(LightColorSchemeDefaults.errorTrailingIconColor, composer)
        val focusedLabel = ThemeColors.resolve(LightColorSchemeDefaults.focusedLabelColor, composer)
        val unfocusedLabel = ThemeColors.resolve(LightColorSchemeDefaults.labelColor, composer)
        val disabledLabel = BaseColors.withAlpha(
            LightColorSchemeDefaults.disabledLabelOpacity,
            ThemeColors.resolve(LightColorSchemeDefaults.disabledLabelColor, composer)
        )
        val errorLabel = ThemeColors.resolve(LightColorSchemeDefaults.errorLabelColor, composer)
        // Placeholder, prefix and suffix all resolve from inputPlaceholderColor for the focused,
        // unfocused and error states. Their disabled states use disabledPlaceholderColor with
        // disabledPlaceholderOpacity.
        val focusedPlaceholder = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val unfocusedPlaceholder = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val disabledPlaceholder = BaseColors.withAlpha(
            LightColorSchemeDefaults.disabledPlaceholderOpacity,
            ThemeColors.resolve(LightColorSchemeDefaults.disabledPlaceholderColor, composer)
        )
        val errorPlaceholder = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val focusedPrefix = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val unfocusedPrefix = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val disabledPrefix = BaseColors.withAlpha(
            LightColorSchemeDefaults.disabledPlaceholderOpacity,
            ThemeColors.resolve(LightColorSchemeDefaults.disabledPlaceholderColor, composer)
        )
        val errorPrefix = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val focusedSuffix = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val unfocusedSuffix = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val disabledSuffix = BaseColors.withAlpha(
            LightColorSchemeDefaults.disabledPlaceholderOpacity,
            ThemeColors.resolve(LightColorSchemeDefaults.disabledPlaceholderColor, composer)
        )
        val errorSuffix = ThemeColors.resolve(LightColorSchemeDefaults.inputPlaceholderColor, composer)
        val unspecified = BaseColors.unspecified
        // defaultFieldColors acts as a cache held on the color scheme object; null means no base
        // set has been built for it yet.
        val scheme = composer.consume(ThemeColors.localColorScheme)
        var fieldColors = scheme.defaultFieldColors
        // The replace group keeps the slots used while building the cache apart from the slots
        // after it, whether or not the build runs.
        composer.startReplaceGroup(27085453)
        // Build and cache the scheme's default field colors on first use
        if (fieldColors == null) {
            val baseFocusedText = ThemeColors.fromScheme(scheme, TypographyDefaults.focusedInputColor)
            val baseUnfocusedText = ThemeColors.fromScheme(scheme, TypographyDefaults.inputColor)
            val baseDisabledInput = ThemeColors.fromScheme(scheme, TypographyDefaults.disabledInputColor)
            // disabledOpacity is reused for the disabled text, placeholder, prefix and suffix
            // entries.
            val disabledOpacity = TypographyDefaults.disabledInputOpacity
            val baseDisabledText = BaseColors.withAlpha(disabledOpacity, baseDisabledInput)
            val baseErrorText = ThemeColors.fromScheme(scheme, TypographyDefaults.errorInputColor)
            val baseFocusedContainer = ThemeColors.fromScheme(scheme, TypographyDefaults.containerColor)
            val baseUnfocusedContainer = ThemeColors.fromScheme(scheme, TypographyDefaults.containerColor)
            val baseDisabledContainer = ThemeColors.fromScheme(scheme, TypographyDefaults.containerColor)
            val baseErrorContainer = ThemeColors.fromScheme(scheme, TypographyDefaults.containerColor)
            val baseCursor = ThemeColors.fromScheme(scheme, TypographyDefaults.caretColor)
            val baseErrorCursor = ThemeColors.fromScheme(scheme, TypographyDefaults.errorCaretColor)
            // The base set reads the same selection colors local as the overrides above.
            val baseSelectionColors = composer.consume(LocalsKey.selectionColors)
            val baseFocusedIndicator = ThemeColors.fromScheme(scheme, TypographyDefaults.focusedIndicatorColor)
            val baseUnfocusedIndicator = ThemeColors.fromScheme(scheme, TypographyDefaults.indicatorColor)
            val baseDisabledIndicator = BaseColors.withAlpha(
                TypographyDefaults.disabledIndicatorOpacity,
                ThemeColors.fromScheme(scheme, TypographyDefaults.disabledIndicatorColor)
            )
            val baseErrorIndicator = ThemeColors.fromScheme(scheme, TypographyDefaults.errorIndicatorColor)
            val baseFocusedLeadingIcon = ThemeColors.fromScheme(scheme, TypographyDefaults.focusedLeadingIconColor)
            val baseUnfocusedLeadingIcon = ThemeColors.fromScheme(scheme, TypographyDefaults.leadingIconColor)
            val baseDisabledLeadingIcon = BaseColors.withAlpha(
                TypographyDefaults.disabledLeadingIconOpacity,
                ThemeColors.fromScheme(scheme, TypographyDefaults.disabledLeadingIconColor)
            )
            val baseErrorLeadingIcon = ThemeColors.fromScheme(scheme, TypographyDefaults.errorLeadingIconColor)
            val baseFocusedTrailingIcon = ThemeColors.fromScheme(scheme, TypographyDefaults.focusedTrailingIconColor)
            val baseUnfocusedTrailingIcon = ThemeColors.fromScheme(scheme, TypographyDefaults.trailingIconColor)
            val baseDisabledTrailingIcon = BaseColors.withAlpha(
                TypographyDefaults.disabledTrailingIconOpacity,
                ThemeColors.fromScheme(scheme, TypographyDefaults.disabledTrailingIconColor)
            )
            val baseErrorTrailingIcon = ThemeColors.fromScheme(scheme, TypographyDefaults.errorTrailingIconColor)
            val baseFocusedLabel = ThemeColors.fromScheme(scheme, TypographyDefaults.focusedLabelColor)
            val baseUnfocusedLabel = ThemeColors.fromScheme(scheme, TypographyDefaults.labelColor)
            val baseDisabledLabel = BaseColors.withAlpha(
                TypographyDefaults.disabledLabelOpacity,
                ThemeColors.fromScheme(scheme, TypographyDefaults.disabledLabelColor)
            )
            val baseErrorLabel = ThemeColors.fromScheme(scheme, TypographyDefaults.errorLabelColor)
            val baseFocusedPlaceholder = ThemeColors.fromScheme(scheme, TypographyDefaults.placeholderColor)
            val baseUnfocusedPlaceholder = ThemeColors.fromScheme(scheme, TypographyDefaults.placeholderColor)
            // The disabled placeholder starts from disabledInputColor rather than
            // placeholderColor, and uses the input opacity.
            val baseDisabledPlaceholder = BaseColors.withAlpha(
                disabledOpacity,
                ThemeColors.fromScheme(scheme, TypographyDefaults.disabledInputColor)
            )
            val baseErrorPlaceholder = ThemeColors.fromScheme(scheme, TypographyDefaults.placeholderColor)
            val baseFocusedSupporting = ThemeColors.fromScheme(scheme, TypographyDefaults.focusedSupportingColor)
            val baseUnfocusedSupporting = ThemeColors.fromScheme(scheme, TypographyDefaults.supportingColor)
            val baseDisabledSupporting = BaseColors.withAlpha(
                TypographyDefaults.disabledSupportingOpacity,
                ThemeColors.fromScheme(scheme, TypographyDefaults.disabledSupportingColor)
            )
            val baseErrorSupporting = ThemeColors.fromScheme(scheme, TypographyDefaults.errorSupportingColor)
            val baseFocusedPrefix = ThemeColors.fromScheme(scheme, TypographyDefaults.prefixColor)
            val baseUnfocusedPrefix = ThemeColors.fromScheme(scheme, TypographyDefaults.prefixColor)
            // The disabled prefix and suffix apply the input opacity to their own prefix or suffix
            // color.
            val baseDisabledPrefix = BaseColors.withAlpha(
                disabledOpacity,
                ThemeColors.fromScheme(scheme, TypographyDefaults.prefixColor)
            )
            val baseErrorPrefix = ThemeColors.fromScheme(scheme, TypographyDefaults.prefixColor)
            val baseFocusedSuffix = ThemeColors.fromScheme(scheme, TypographyDefaults.suffixColor)
            val baseUnfocusedSuffix = ThemeColors.fromScheme(scheme, TypographyDefaults.suffixColor)
            val baseDisabledSuffix = BaseColors.withAlpha(
                disabledOpacity,
                ThemeColors.fromScheme(scheme, TypographyDefaults.suffixColor)
            )
            val baseErrorSuffix = ThemeColors.fromScheme(scheme, TypographyDefaults.suffixColor)
            // The argument order is text, container, cursor and error cursor plus selection
            // colors, indicator, leading icon, trailing icon, label, placeholder, supporting,
            // prefix, suffix. Each group except the cursor pair runs focused, unfocused, disabled,
            // error, and the copy below relies on the same order.
            fieldColors = FieldColors(
                baseFocusedText, baseUnfocusedText, baseDisabledText, baseErrorText,
                baseFocusedContainer, baseUnfocusedContainer, baseDisabledContainer, baseErrorContainer,
                baseCursor, baseErrorCursor, baseSelectionColors,
                baseFocusedIndicator, baseUnfocusedIndicator, baseDisabledIndicator, baseErrorIndicator,
                baseFocusedLeadingIcon, baseUnfocusedLeadingIcon, baseDisabledLeadingIcon, baseErrorLeadingIcon,
                baseFocusedTrailingIcon, baseUnfocusedTrailingIcon, baseDisabledTrailingIcon, baseErrorTrailingIcon,
                baseFocusedLabel, baseUnfocusedLabel, baseDisabledLabel, baseErrorLabel,
                baseFocusedPlaceholder, baseUnfocusedPlaceholder, baseDisabledPlaceholder, baseErrorPlaceholder,
                baseFocusedSupporting, baseUnfocusedSupporting, baseDisabledSupporting, baseErrorSupporting,
                baseFocusedPrefix, baseUnfocusedPrefix, baseDisabledPrefix, baseErrorPrefix,
                baseFocusedSuffix, baseUnfocusedSuffix, baseDisabledSuffix, baseErrorSuffix
            )
            // Written back to the scheme, so later runs with the same scheme object find a
            // non-null value and skip the build.
            scheme.defaultFieldColors = fieldColors
        }
        composer.endReplaceGroup()
        // All 43 positions are passed. The focused and unfocused container and indicator get
        // transparent, and all four supporting slots get unspecified.
        val colors = fieldColors.copy(
            focusedText, unfocusedText, disabledText, errorText,
            transparent, transparent, disabledContainer, errorContainer,
            cursor, errorCursor, selectionColors,
            transparent, transparent, disabledIndicator, errorIndicator,
            focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon,
            focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon,
            focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
            focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
            unspecified, unspecified, unspecified, unspecified,
            focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix,
            focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix
        )
        // The placeholder is WebinarComposableLambda variant 2 over the placeholder string,
        // remembered under a fixed key.
        val placeholderContent = ComposableLambdaFactory.rememberLambda(
            -1037464347, WebinarComposableLambda(placeholder, 2), composer
        )
        // dirty shl 3 and 0x70 moves the change bits of inner from 0xe up three places into the
        // slot for decorationBox's second argument, inner. For example, dirty 0x4 becomes 0x20;
        // the constant supplies the bits for the other arguments.
        defaults.decorationBox(
            text, inner, interactionSource, false, null, placeholderContent, null,
            ComposableLambdaFactory.rememberLambda(929476726, DropdownLambda(expanded, 1), composer),
            null, null, null, null, colors, contentPadding, null,
            composer, (dirty shl 3 and 0x70) or 0x36db6d80, 100663302
        )
    }
}
