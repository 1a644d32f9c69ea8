package app.filters

/** The all-jobs panel's intents, under the name the duration chip uses. */
typealias FilterEvent = app.ui3.UiUtils
