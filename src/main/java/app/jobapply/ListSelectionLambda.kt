package app.jobapply

import kotlin.Unit
import androidx.compose.ui.layout.Placeable

internal class ListSelectionLambda(private val items: List<Any>, private val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Kind 5 treats p as the host and places every item at (0, 0). Any other kind reads the
     * item at index p and returns null.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            5 -> {
                return (p as Placeable.PlacementScope).let { host ->
                    for (i in items.indices) {
                        with(host) { (items[i] as Placeable).place(0, 0) }
                    }
                    Unit
                }
            }

            else -> {
                items[(p as Number).toInt()]
                return null
            }
        }
    }
}
