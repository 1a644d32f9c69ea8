package app.ui

import android.content.Context
import app.counselling.ui.AbstractDecoder

/** Event asking to fetch the location. */
data class FetchLocation(val context: Context) : AbstractDecoder()
