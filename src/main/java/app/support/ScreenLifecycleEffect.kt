package app.support

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import app.delegate.ScopedContent

/** The resume effect under the name the see-all screen (app.home.HomeScreenContent) imports: runs [onResume] each time the screen resumes. */
@Composable
fun ScreenLifecycleEffect(lifecycleOwner: LifecycleOwner?, onResume: () -> Unit) = ScopedContent(lifecycleOwner, onResume)
