/*
 * Wraps the string in a SearchEvent and emits it through the view model.
 */
package app.jobs

suspend fun emitEventSuspend(viewModel: JobsFilterViewModel, event: String) {
    viewModel.emit(SearchEvent(event))
}
