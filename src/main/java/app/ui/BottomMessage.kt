package app.ui

/** The message the bottom message dialog shows (`ComposeContentLambda2.kt`): its text; the dialog's button hands it back. */
data class BottomMessage(val text: String)
