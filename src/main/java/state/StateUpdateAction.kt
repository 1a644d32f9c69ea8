/*
 * Applies one update to the Middleware holder. It writes source, extra and args every time, and
 * writes filter and query only when they differ. If either differed, it cancels the current
 * ComposerSession and dispatches again.
 */
package state

import app.helpers2.ComposerSession

internal class StateUpdateAction(
    private val stateHolder: Middleware,
    private val source: ProfileData,
    private val filter: AppUrls,
    private val query: String,
    private val extra: Any?,
    private val args: Array<out Any?>,
) : () -> Unit {
    override fun invoke() {
        // Filter is compared by reference, so an equal but distinct AppUrls instance counts as a
        // change; query is compared by string equality.
        val isFilterChanged = stateHolder.filter !== filter

        if (isFilterChanged) {
            stateHolder.filter = filter
        }
        val isQueryChanged = stateHolder.query != query
        if (isQueryChanged) {
            stateHolder.query = query
        }
        val isChanged = isQueryChanged || isFilterChanged
        stateHolder.source = source
        stateHolder.extra = extra
        stateHolder.args = args


        // With no cancellable stored, nothing is cancelled or dispatched, even when filter or
        // query changed.
        val cancellable = stateHolder.cancellable

        // Re-register only when the filter or query actually changed
        if (cancellable != null && isChanged) {
            (cancellable as ComposerSession).cancel()
            stateHolder.cancellable = null
            stateHolder.dispatch()
        }
    }
}
