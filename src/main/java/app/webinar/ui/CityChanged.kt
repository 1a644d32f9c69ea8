/*
 * Form event carrying a Context, a city, and whether to validate (true by default).
 */
package app.webinar.ui

import android.content.Context
import events.FormEvent

data class CityChanged(
    val context: Context,
    val city: String,
    val validate: Boolean = true
) : FormEvent()
