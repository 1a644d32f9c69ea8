/*
 * Renders a bottom message bar made of an error icon, the message text when there is any, and a
 * close button that passes the same message back to the caller. BottomMessageDialogContent wraps
 * that bar in a padded, rounded Surface. Before drawing, it moves its hosting dialog window to the
 * bottom of the screen, so it must be composed inside a dialog.
 */
package app.ui

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.DialogWindowProvider
import colors.AppColors
import theme.appDimensions
import theme.appTypography
import com.dorreren.usermanagement.R

/**
 * Sizes the row to its content and centres the icon, the optional text and the button vertically
 * on one line.
 */
@Composable
fun BottomMessageContent(message: BottomMessage, onAction: (BottomMessage) -> Unit) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = "contentDescription",
            modifier = Modifier
                .padding(start = appDimensions().iconPadding)
                .size(appDimensions().iconSize),
            tint = AppColors.primary
        )
        // Read into a local once, so the null check and the text shown use the same value; when it
        // is null, the row holds only the icon and the close button.
        val text = message.text
        if (text != null) {
            // Long messages are cut to two lines and end in an ellipsis, so the bar's height stays
            // bounded.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = appDimensions().textPadding),
                color = AppColors.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = appTypography().body.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        // The click hands back the whole message, not a flag, so one callback can tell which
        // message was closed.
        FilledIconButton(
            onClick = { onAction(message) },
            modifier = Modifier.size(appDimensions().buttonSize),
            enabled = true,
            shape = RectangleShape,
            colors = IconButtonDefaults.filledIconButtonColors(AppColors.primary, AppColors.onPrimary)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * The cast requires the view's parent to be a DialogWindowProvider, which holds when this runs as
 * a Dialog's content; anywhere else it throws ClassCastException before anything is drawn.
 */
@Composable
fun BottomMessageDialogContent(message: BottomMessage, onAction: (BottomMessage) -> Unit) {
    // Show the dialog at the bottom of the screen
    (LocalView.current.parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
    // The Int overload of RoundedCornerShape takes a percentage, so the corners are 2 percent of
    // the shape's size, not 2 dp.
    Surface(
        modifier = Modifier.padding(bottom = appDimensions().bottomPadding),
        shape = RoundedCornerShape(2)
    ) {
        BottomMessageContent(message, onAction)
    }
}
