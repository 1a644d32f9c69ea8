/*
 * A jobs intent carrying a search query, printed as SearchTextChanged.
 */
package app.jobs

data class SearchTextChanged3(val query: String) : JobsUiIntent() {

    override fun toString(): String = "SearchTextChanged(query=$query)"
}
