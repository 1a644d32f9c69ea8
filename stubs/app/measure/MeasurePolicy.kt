// Adapter for androidx.compose.ui.layout.MeasurePolicy as the code's Java implements it (app.measure.MeasurePolicy):
// Java cannot override the library's measure (its Constraints parameter is a value class, so the JVM name is
// mangled); the Java form measure(scope, measurables, packed constraints) is called from the library's one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)
}
