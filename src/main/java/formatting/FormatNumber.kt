@file:JvmName("FormatNumber")
package formatting

import app.helpers.formatNumber as groupDigits

/** The amount formatter the installment and home cards name, as a plain function: app.helpers' String.formatNumber. */
fun formatNumber(value: String): String = value.groupDigits()
