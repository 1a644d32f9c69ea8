/*
 * Adds items.size entries to the given scope through p, pairing a ListItemContentType and a
 * ListItemContent built on the same list. Variant 0 uses selectors 20 and 2, and any other variant
 * uses 22 and 3.
 */
package app.jobs

import counselling.ListItemContent
import app.home.LazyItemLookupLambda as ListItemContentType
import E.p

class JobItemsRow(
    private val items: List<Any?>,
    private val variant: Int
) : Function1<E.i_2, Unit> {
    override fun invoke(scope: E.i_2): Unit {
        val items = items
        when (variant) {
            // An empty list passes a count of 0, and both branches share the key -632812321.
            0 -> scope.p(
                items.size,
                null,
                ListItemContentType(items, 20),
                h0.b_2(ListItemContent(items, 2), true, -632812321)
            )

            else -> scope.p(
                items.size,
                null,
                ListItemContentType(items, 22),
                h0.b_2(ListItemContent(items, 3), true, -632812321)
            )
        }
        return Unit
    }
}
