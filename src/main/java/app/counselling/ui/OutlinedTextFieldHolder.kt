package app.counselling.ui

/**
 * Base of the main screen's events (SearchTextChanged, SetJobTypeSelected, CompleteWebinar ...),
 * handled by app.mainscreen.WebinarViewModel.handleEvent, which names it MainEvent.
 */
abstract class OutlinedTextFieldHolder {
    /** Holds the members the code calls as OutlinedTextFieldHolder.name (the webinar tab's pages). */
    companion object
}
