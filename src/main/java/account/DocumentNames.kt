package account

// The names the job application's document rows (app.home.LazyListItemContent, kind 2) take the
// documents step's pieces by: the same constructors, in the same order.

/** The document row's content: (document, variant); variant 1 is the one the list builds. */
typealias DocumentRowContent = app.jobs.DocumentItemContent

/** The row's swipe background: (progress state, dismiss state, variant). */
typealias DocumentSwipeBackground = app.jobs.SwipeToDismissContent

/** What a swiped document row reports to: the documents step's view model. */
typealias DocumentHandler = app.jobs.CareerProDocumentViewModel
