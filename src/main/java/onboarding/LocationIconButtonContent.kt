/*
 * Lays out a button's content as a location pin icon, a spacer and a centered "locate me" label in
 * one vertically centered row. The icon size and the gap come from the adaptive layout spec, and
 * the text style comes from the theme colors.
 */
package onboarding

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors
import app.theme.ColorPalette
import com.dorreren.usermanagement.R

val LocationIconButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_location_pin),
            contentDescription = "Location Icon",
            modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().iconSize),
            tint = LocalContentColor.current
        )
        Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().spacing))
        Text(
            text = stringResource(R.string.onboarding_locate_me),
            color = Color.Unspecified,
            textAlign = TextAlign.Center,
            style = SdkUtils.getLocalThemeColors().buttonText
        )
    }
}
