/*
 * Holds two fixed composable lambdas as object properties, so each call site reuses the same
 * instances instead of building new ones. One draws a 1dp divider for a lazy list item. The other
 * fills a button's row with the Google icon, a gap and the Google label.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.color.ColorPalette
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors
import app.theme.AppColors
import com.dorreren.usermanagement.R

object ResetPasswordLambda {

    /**
     * A list item that is only a full-width 1dp divider in the palette's divider colour, with no
     * content of its own.
     */
    val lazyItemContent: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.dividerColor)
    }

    /**
     * Button content: an inner row that centres the icon and label both horizontally and
     * vertically inside the button's RowScope.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is a fixed 30dp square, tinted from the palette rather than keeping the
            // drawable's own colours.
            Icon(
                painter = painterResource(R.drawable.ic_google_padding),
                contentDescription = "Google Button",
                modifier = Modifier.size(30.dp),
                tint = ColorPalette.iconTint
            )
            // The gap comes from the adaptive layout spec on each composition, so its width
            // changes with the layout.
            Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().itemSpacing))
            Text(
                text = stringResource(R.string.google),
                color = AppColors.buttonText,
                style = SdkUtils.getLocalThemeColors().buttonLabel
            )
        }
    }
}
