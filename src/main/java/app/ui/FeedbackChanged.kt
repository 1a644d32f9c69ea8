package app.ui

import app.screens2.Coroutines

/** Triggered when the user edits the feedback field. */
internal data class FeedbackChanged(val feedback: String) : Coroutines()
