package app.assessment

import app.counselling.ui.AbstractDecoder

/** The lead form's first event: load its choice lists and the signed-in user's name and number. */
object LoadDataEvent : AbstractDecoder()
