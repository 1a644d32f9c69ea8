// Adapter for androidx.compose.foundation.pager.PagerState (R8 name I.e_2): the type, and the members R8
// named (extensions: callers import I.*).
package I

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState

typealias e_2 = PagerState

fun PagerState.j(): Int = currentPage
fun PagerState.k(): PagerLayoutInfo = layoutInfo
val PagerState.q: InteractionSource get() = interactionSource
suspend fun PagerState.s(page: Int) = scrollToPage(page)
