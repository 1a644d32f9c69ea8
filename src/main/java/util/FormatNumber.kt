@file:JvmName("FormatNumberJoin")
package util

import app.helpers.formatNumber as groupDigits

/** The amount formatter under the name the installment sheet imports: app.helpers' String.formatNumber. */
fun String.formatNumber(): String = groupDigits()
