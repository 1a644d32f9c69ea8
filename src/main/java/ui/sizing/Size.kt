/*
 * Pair of width and height measures; UNSPECIFIED sets both to UnspecifiedDimension.
 */
package ui.sizing

import app.measure.MeasureHeightComponent

data class Size(
	val width: MeasureHeightComponent,
	val height: MeasureHeightComponent
) {
	companion object {
		val UNSPECIFIED = Size(UnspecifiedDimension, UnspecifiedDimension)
	}
}
