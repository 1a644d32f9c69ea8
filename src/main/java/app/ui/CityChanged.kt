/*
 * Carries a city with its Context and a validate flag as an event.
 */
package app.ui

import android.content.Context
import app.counselling.ui.AbstractDecoder

data class CityChanged(val context: Context, val city: String, val validate: Boolean) :
    AbstractDecoder()
