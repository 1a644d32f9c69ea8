/*
 * A JobLocationEvent carrying optional comma-separated ids; toString labels it OnLoadScreen.
 */
package app.jobs

import app.location.JobLocationEvent

data class LoadScreenWithIds(
    val commaSeparatedIds: String?
) : JobLocationEvent() {
    override fun toString(): String = "OnLoadScreen(commaSeparatedIds=$commaSeparatedIds)"
}
