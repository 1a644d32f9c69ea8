package app.ui3

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.typography.CustomTypography
import app.typography.Dimensions

/*
 * The theme accessors and modifiers app.ui.ContentLambda calls as UiUtils.name (R8 merged them into
 * this class's holder): the spacing set and text styles of the theme (app.theme), and Compose's
 * border and clip modifiers.
 */

fun UiUtils.Companion.spacing(composer: Composer, changed: Int): Dimensions = app.theme.spacing(composer, changed)

fun UiUtils.Companion.typography(composer: Composer): CustomTypography = app.theme.typography(composer)

fun UiUtils.Companion.border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
    modifier.border(Dp(width), brush, shape)

fun UiUtils.Companion.clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
