package app.ui3

/** The all-jobs panel's intents under the name the list-update intents use. */
typealias ActionUi2 = UiUtils
