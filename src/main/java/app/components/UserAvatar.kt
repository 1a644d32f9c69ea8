package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The initials avatar (app.auth.UserAvatar) under the name and parameters the blog cards use. */
@Composable
fun UserAvatar(userName: String?, imageUrl: String?, maxInitials: Int, modifier: Modifier = Modifier) =
    app.auth.UserAvatar(text = userName, imageUrl = imageUrl, maxInitials = maxInitials, modifier = modifier)
