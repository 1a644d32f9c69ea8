/*
 * Holds the two optional strings of the refer-and-earn screen state.
 */
package app.ui

data class ReferEarnScreenUIState(
    val referOn: String?,
    val sheetContent: String?,
)
