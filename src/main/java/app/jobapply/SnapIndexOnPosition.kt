package app.jobapply

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class SnapIndexOnPosition(
    private val eachChildHeight: Float,
    private val centeredIndex: Int,
    private val expandedList: Int,
    private val centeredIndexState: MutableIntState
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(p1: LayoutCoordinates) {

        val layoutCoordinates = p1.parentLayoutCoordinates
        // With no parent coordinates, the position is taken as Offset.Zero.
        val p = layoutCoordinates?.localPositionOf(p1, Offset.Zero) ?: Offset.Zero
        val pY = p.y - eachChildHeight //y position of 2nd item

        // 2nd item(current) exactly at top(center-first-item) of the
        // scrollable list, then show the bottom item of the list selected
        val atTop = (pY > (centeredIndex * eachChildHeight - eachChildHeight) && pY < (centeredIndex * eachChildHeight + eachChildHeight))

        // Example: with eachChildHeight 50 and centeredIndex 2, pY must fall strictly between 50
        // and 150, so p.y is between 100 and 200. On a hit, the last index of the padded list
        // becomes centered.
        if (atTop) { //in this val centeredIndex mean current
            // Writes only on change, which avoids repeated state writes on every layout pass.
            if (centeredIndexState.intValue != expandedList -1) {
                centeredIndexState.intValue = expandedList - 1
            }
        }
    }
}
