package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The initials avatar (app.auth.UserAvatar) under the name and parameters the resume-builder card uses. */
@Composable
fun UserAvatar(initials: String?, image: String?, initialsCount: Int, backgroundBoxModifier: Modifier = Modifier) =
    app.auth.UserAvatar(text = initials, imageUrl = image, maxInitials = initialsCount, modifier = backgroundBoxModifier)

/** The same avatar as the home job card's company logo: the job's initials until its logo loads. */
@Composable
fun LogoImage(name: String?, imageUrl: String?, maxLines: Int, modifier: Modifier = Modifier) =
    app.auth.UserAvatar(text = name, imageUrl = imageUrl, maxInitials = maxLines, modifier = modifier)
