package app.intent

/** The all-jobs panel's intents, as JobsFilterViewModel.handleIntent takes them. */
typealias JobsUiIntent = app.ui3.UiUtils
