package app.webinar.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * The tab row's indicator in the form the my-learning tabs call it (MyLearningContent's TabRow):
 * under the pager's current tab, inset 20 on each side, 3 high, in the palette's error colour, as
 * the composer-taking TabIndicatorDrawer class (left out) draws it.
 */
@Composable
fun TabIndicatorDrawer(tabPositions: List<TabPosition>, pagerState: PagerState) =
    TabRowDefaults.SecondaryIndicator(
        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]).padding(horizontal = 20.dp),
        height = 3.dp,
        color = ColorPalette.colorError,
    )
