/*
 * Data-class event carrying only the program number, as a string.
 */
package app.payment

import app.screens2.Coroutines

public data class MarkWebinarCompleted(
    public val programNumber: String,
) : Coroutines()
