package app.events

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.typography.CustomTypography
import app.typography.Dimensions

/*
 * The short names the installment card (installment.ui.InstallmentCardContent) calls on SdkUtils:
 * the spacing set, the theme's text styles and the clip, i.e. SdkUtils' own getAdaptiveLayoutSpec,
 * getCurrentThemeTypography and clipToShape.
 */

fun SdkUtils.Companion.dimens(composer: Composer, changed: Int): Dimensions = getAdaptiveLayoutSpec(composer, changed)

fun SdkUtils.Companion.typography(composer: Composer): CustomTypography = getCurrentThemeTypography(composer)

fun SdkUtils.Companion.clip(modifier: Modifier, shape: Shape): Modifier = clipToShape(modifier, shape)

/** The border the counselling category cards draw (width in dp), as UiUtils.border. */
fun SdkUtils.Companion.border(modifier: Modifier, width: Float, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier =
    modifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)
