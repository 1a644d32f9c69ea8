package app.webinar.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tab row's tabs (written from its one call, the jobs search tabs' TabRow in
 * app.events.SearchTabsScreen, kind 2): one tab a title, selected while the pager shows its page; a
 * tap scrolls the pager there. Runs as the row's composable content on the composer handed in.
 */
class TabListContent(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Tabs() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Tabs() {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                modifier = Modifier.testTag("tab_$title"),
                text = { Text(title) },
            )
        }
    }
}
