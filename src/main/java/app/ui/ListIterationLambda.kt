package app.ui

import androidx.compose.ui.layout.Placeable

// R8's static place calls on the placement scope (Placeable.PlacementScope has no companion) call the scope's own
// members: d = place (as elsewhere in the tree); f = placeRelative and g = placeRelativeWithLayer are a
// guess (nothing else in the tree pins them; at (0, 0) they differ only under RTL or in layering).
class ListIterationLambda(val items: List<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // get runs only for its bounds check. An index outside 0..lastIndex throws
            // IndexOutOfBoundsException, and otherwise the result is null.
            0 -> { val idx = (p1 as Number).toInt(); items.get(idx); null }
            3 -> { val scope = p1 as Placeable.PlacementScope; val list = items; val it = list.iterator(); while (it.hasNext()) { val e = it.next() as Placeable; with(scope) { e.placeRelativeWithLayer(0, 0) } }; Unit }
            4 -> { val scope = p1 as Placeable.PlacementScope; val list = items; val it = list.iterator(); while (it.hasNext()) { val e = it.next() as Placeable; with(scope) { e.placeRelative(0, 0) } }; Unit }
            5 -> { val scope = p1 as Placeable.PlacementScope; val list = items; val it = list.iterator(); while (it.hasNext()) { val e = it.next() as Placeable; with(scope) { e.place(0, 0) } }; Unit }
            // Every element must be a Function1. Each gets the same argument in list order, and a
            // non-function element throws partway through.
            6 -> { val list = items; val it = list.iterator(); while (it.hasNext()) { val fn = it.next() as Function1<Any?, Any?>; fn.invoke(p1) }; Unit }
            7 -> { val scope = p1 as Placeable.PlacementScope; val list = items; val it = list.iterator(); while (it.hasNext()) { val e = it.next() as Placeable; with(scope) { e.placeRelative(0, 0) } }; Unit }
            // An empty list has lastIndex -1, so the loop never starts. Otherwise every index from
            // 0 to lastIndex is visited once.
            8 -> { val scope = p1 as Placeable.PlacementScope; val limit = items.lastIndex; if (0 <= limit) { var i = 0; while (true) { with(scope) { (items.get(i) as Placeable).placeRelative(0, 0) }; if (i == limit) { break } else { i = i + 1 } } }; Unit }
            else -> { val idx = (p1 as Number).toInt(); items.get(idx); null }
        }
    }
}
