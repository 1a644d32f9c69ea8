/*
 * Event holding a search query; toString prints it as SearchTextChanged.
 */
package app.jobs

import app.state.EventViewModel

data class SearchTextChanged2(val query: String) : EventViewModel() {
    override fun toString(): String = "SearchTextChanged(query=$query)"
}
