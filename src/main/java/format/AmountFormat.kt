package format

import app.helpers.formatNumber

/** A fee or salary with its digit groups ("50000" -> "50,000"): app.helpers' formatNumber. */
fun formatAmount(amount: String): String = amount.formatNumber()
