/*
 * Action holding a search query, printed under the name SearchTextChanged.
 */
package app.jobs

import app.ui3.UiUtils

data class SearchTextChangedAction(val query: String) : UiUtils(18) {
    override fun toString(): String = "SearchTextChanged(query=$query)"
}
