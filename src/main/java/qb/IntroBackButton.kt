@file:JvmName("IntroBackButton")
package qb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8's name for the intro slides' back control (ScreenHelpers.MainScreen shows it from page 1 on): no file
 * holds its body; in its plainest form a button tagged btnBack that scrolls the pager one page back.
 */
fun IntroBackButton(scope: CoroutineScope, pagerState: PagerState): (Any?, androidx.compose.runtime.Composer, Int) -> Unit = plain3(back(scope, pagerState))

private fun back(scope: CoroutineScope, pagerState: PagerState): @Composable AnimatedVisibilityScope.() -> Unit = {
    IconButton(
        onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
        modifier = Modifier.semantics { testTag = "btnBack" },
    ) { Text("<") }
}
