/*
 * Converts a measured pixel height to dp with the given density and stores it in the state on each
 * call.
 */
package app.webview

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class PxToDpUpdater(
    private val density: Density,
    private val state: MutableState<Dp>,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Defaults to mode 1, the layout-coordinates branch.
     */
    constructor(state: MutableState<Dp>, density: Density) : this(density, state, 1)

    override fun invoke(p1: Any?) {
        // Modes 0 to 2 receive layout coordinates, any other mode a packed size
        val pxHeight = when (mode) {
            0, 1, 2 -> (p1 as LayoutCoordinates).size.height
            else -> (p1 as IntSize).height
        }
        // With density 2.0, 300 px becomes 150 dp.
        val height = with(density) { pxHeight.toDp() }
        state.value = height
    }

}
