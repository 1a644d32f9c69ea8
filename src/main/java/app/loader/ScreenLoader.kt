package app.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The profile page's loader (ProfileScreenContent): the app's loading indicator under this name. */
@Composable
fun ScreenLoader(modifier: Modifier = Modifier) = app.components.LoadingIndicator(modifier)
