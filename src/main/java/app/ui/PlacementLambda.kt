package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * The placement block of an inline ConstraintLayout's measure policy (IndexedMeasurePolicy): places the
 * children where the measurer's last pass put them. Every kind places the same way.
 */
class PlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) { scope.performLayout(measurables) }
}
