package app.counselling.ui

/**
 * Base of the main screen's events (SearchTextChanged, SetJobTypeSelected ...), handled by
 * app.mainscreen.WebinarViewModel.handleEvent.
 */
abstract class MainEvent
