package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/* The course sections' name for app.components.PagerIndicator. */

@Composable
fun PagerIndicator(pagerState: PagerState, pageCount: Int, visibleIndicatorCount: Int, modifier: Modifier = Modifier) =
    app.components.PagerIndicator(pagerState, pageCount, visibleIndicatorCount, modifier)
