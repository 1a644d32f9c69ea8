package app.mainscreen

/** Whether the main screen's webinar recordings sheet is shown. */
enum class SheetStatus { OPENED, CLOSED }
