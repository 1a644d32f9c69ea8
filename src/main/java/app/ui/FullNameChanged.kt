package app.ui

import app.counselling.ui.AbstractDecoder

/** Triggered when the full-name field changes. */
data class FullNameChanged(val fullName: String) : AbstractDecoder()
