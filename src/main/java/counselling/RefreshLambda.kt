package counselling

import androidx.paging.compose.LazyPagingItems

/**
 * A pull-to-refresh action (R8 form: the target and the kind). Kind 4, the all-skills screen's:
 * the paged list reloads from its first page. No other kind is called.
 */
class RefreshLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as LazyPagingItems<*>).refresh()
    }
}
