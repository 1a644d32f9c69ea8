// Adapter for l1.n_2 = constraintlayout-compose's DimensionDescription(symbol), the form Dimension.percent
// ("N%") and Dimension.fillToConstraints ("spread") take in R8 code, as the stand-in's Dimension.
package l1

import androidx.constraintlayout.compose.Dimension

fun n_2(symbol: String): Dimension = when {
    symbol == "spread" -> Dimension.fillToConstraints
    symbol.endsWith("%") -> Dimension.percent(symbol.dropLast(1).toFloat() / 100f)
    else -> error("dimension $symbol")
}
