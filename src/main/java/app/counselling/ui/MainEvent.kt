package app.counselling.ui

/** The main screen view model names its event base MainEvent. */
typealias MainEvent = OutlinedTextFieldHolder
