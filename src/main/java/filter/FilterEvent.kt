package filter

/** The all-jobs panel's intents, under the name the clear-all action uses. */
typealias FilterEvent = app.ui3.UiUtils
