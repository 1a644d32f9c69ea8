/*
 * Carries a search query string as a value type.
 */
package app.home

import app.helpers2.MiscHelpers

data class SearchTextChanged(val query: String) : MiscHelpers()
