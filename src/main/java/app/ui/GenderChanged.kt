package app.ui

import app.counselling.ui.AbstractDecoder

/** Triggered when the user selects a gender. */
data class GenderChanged(val gender: String) : AbstractDecoder()
