@file:JvmMultifileClass
@file:JvmName("AppUtilsRest")

package app.util

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import counselling.CounsellingViewModel
import counselling.ScreenContent

// The counselling products screen's top bar, moved from app/util/AppUtilsRest.kt (every line kept):
// a raised white surface holding ScreenContent's app bar. Java callers reach it as
// AppUtilsRest.showIndexingContent(AppUtils.Companion, ...).

@Composable
fun AppUtils.Companion.showIndexingContent(
    onNavigate: v3.r_2?,
    viewModel: CounsellingViewModel?
) {
    Surface(
        color = Color.White,
        shadowElevation = 4.dp
    ) {
        // ScreenContent's two-argument form is this function itself; the app bar is its third form.
        ScreenContent(
            viewModel,
            onNavigate,
            2,
        ).invoke(currentComposer, 0)
    }
}
