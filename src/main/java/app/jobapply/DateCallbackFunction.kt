/*
 * Serves as one three-argument callback for two unrelated jobs, with its untyped arguments cast by
 * kind. For the date kinds, year, zero-based month and day are formatted as dd/MM/year and sent to
 * an ExperienceFormViewModel as a start or end date event. For any other kind, it measures a
 * single child, writes the child's height in Dp into a shared MutableState, and lays the child out
 * at the origin. A wrong argument type for the chosen kind throws ClassCastException.
 */
package app.jobapply

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// kind 0 and 1 format a picked date (from / to), any other kind measures a layout
class DateCallbackFunction(private val target: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * For the date kinds, the parameter names do not match their contents: the three arguments
     * carry the year, the zero-based month and the day, in that order.
     */
    override fun invoke(measureScope: Any?, measurable: Any?, constraints: Any?): Any {
        return when {
            kind == 0 -> {
                val year = measureScope as Int
                var month = measurable as Int
                val day = constraints as Int
                val dayFormatted = if (day <= 9) "0$day" else day
                // The month is shifted by one and padded only when the shifted value is a single
                // digit. Month 8 gives "09", and month 9 gives 10. Day 5 with month 0 gives
                // "05/01/<year>".
                val monthFormatted = if (month <= 8) "0${month + 1}" else (month + 1)
                val formattedDate = "${dayFormatted}/${monthFormatted}/$year"
                (target as ExperienceFormViewModel).onEvent(FromYearChanged(formattedDate))
                return Unit
            }
            kind == 1 -> {
                val year = measureScope as Int
                var month = measurable as Int
                val day = constraints as Int
                val dayFormatted = if (day <= 9) "0$day" else day
                val monthFormatted = if (month <= 8) "0${month + 1}" else (month + 1)
                val formattedDate = "${dayFormatted}/${monthFormatted}/$year"
                (target as ExperienceFormViewModel).onEvent(ToYearChanged(formattedDate))
                return Unit
            }
            else -> {
                val measureScope = measureScope as MeasureScope
                val measurable = measurable as Measurable
                val constraints = constraints as Constraints
                val placeable = measurable.measure(constraints)
                var coerceAtLeast = placeable.height
                // Clamps a negative height to zero so that both the stored Dp and the reported
                // layout height are non-negative.
                if (coerceAtLeast < 0) coerceAtLeast = 0
                (target as MutableState<Dp>).value = with(measureScope) { coerceAtLeast.toDp() }
                // Reports the child's own width and the clamped height with no alignment lines, so
                // the wrapper takes the child's size.
                val layout = measureScope.layout(placeable.width, coerceAtLeast, emptyMap()) {
                    placeable.place(0, 0)
                }
                return layout
            }
        }
    }

}
