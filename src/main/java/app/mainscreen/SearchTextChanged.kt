/*
 * Event value carrying the current search query text as typed.
 */
package app.mainscreen

import app.counselling.ui.OutlinedTextFieldHolder

data class SearchTextChanged(val query: String):
    OutlinedTextFieldHolder()
