package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The initials avatar (app.auth.UserAvatar) under the name and parameters the resume-builder card uses. */
@Composable
fun UserAvatar(initials: String?, image: String?, initialsCount: Int, backgroundBoxModifier: Modifier = Modifier) =
    app.auth.UserAvatar(text = initials, imageUrl = image, maxInitials = initialsCount, modifier = backgroundBoxModifier)
