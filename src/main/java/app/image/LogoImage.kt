package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** The company logo under the name the job header imports: app.common.LogoImage (the job's initials until its logo loads). */
@Composable
fun LogoImage(name: String?, imageUrl: String?, contentScale: ContentScale, maxInitials: Int, modifier: Modifier = Modifier) =
    app.common.LogoImage(name, imageUrl, maxInitials, modifier)
