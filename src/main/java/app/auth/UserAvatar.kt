package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.counselling.ui.UserAvatar as InitialsAvatar

/**
 * The home cards name the initials avatar (app.counselling.ui.UserAvatar: the image, or the name's
 * initials over a background while it loads or when it is missing) here; this hands on to it. An
 * unspecified colour keeps that avatar's default. app.components and app.common hold the same
 * avatar under the parameter names their callers use.
 */
@Composable
fun UserAvatar(
    text: String?,
    imageUrl: String?,
    textColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    maxInitials: Int,
    modifier: Modifier = Modifier
) {
    var defaults = 0x10
    if (textColor == Color.Unspecified) defaults = defaults or 4
    if (backgroundColor == Color.Unspecified) defaults = defaults or 8
    InitialsAvatar(
        text, imageUrl, textColor.value.toLong(), backgroundColor.value.toLong(), null, maxInitials,
        modifier, currentComposer, 0, defaults
    )
}
