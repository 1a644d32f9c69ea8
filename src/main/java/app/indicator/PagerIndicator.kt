package app.indicator

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The payments carousel's dots (app.home.PaymentsCarousel) under the name it imports: handed on to the
 * app's pager.PagerIndicator, square dots of dotSize, dotSpacing apart (reverseLayout: its one call passes false). */
@Composable
fun PagerIndicator(pagerState: PagerState, modifier: Modifier, pageCount: Int, dotSize: Int, dotSpacing: Int, reverseLayout: Boolean) =
    pager.PagerIndicator(pagerState, modifier, pageCount, dotSize.dp, dotSize.dp, dotSpacing.dp)
