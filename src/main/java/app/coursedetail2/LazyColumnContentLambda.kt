/*
 * Packages the content of a lazy list as a function object that keeps its constructor values. When
 * invoked, it adds three entries in a fixed order: an intro item, a pinned header and the sections
 * item.
 */
package app.coursedetail2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.compose.material3.TopAppBarScrollBehavior
import kotlinx.coroutines.CoroutineScope

internal class LazyColumnContentLambda(
    private val title: String,
    private val pagerState: PagerState,
    private val rawDataSupplier: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val formErrorsSetter: MutableState<Boolean>,
    private val formErrorsGetter: State<Boolean>,
    private val courseDetailViewModel2: CourseDetailViewModel2,
    private val isUserProgramState: MutableState<Boolean>,
    private val navController: NavController,
    private val onEnablePagerScroll: TopAppBarScrollBehavior
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { learnAbout(title) }
        // Because it is declared between the two items, this header stays pinned at the top once
        // the first item scrolls away, while the sections item scrolls beneath it.
        lazyListScope.stickyHeader { widgets(title, pagerState, rawDataSupplier, coroutineScope, formErrorsSetter, formErrorsGetter) }
        lazyListScope.item { sections(courseDetailViewModel2, pagerState, isUserProgramState, title, navController, onEnablePagerScroll) }
    }

}
