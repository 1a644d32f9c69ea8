/*
 * Carries a context, a city and a validate flag, which is true unless given, as one dialog event.
 */
package app.coursedetail2

import android.content.Context
import app.counselling.ui.DialogEvent as OtpComposeScreens

data class CityChanged2(val context: Context, val city: String, val validate: Boolean = true) : OtpComposeScreens() {
    override fun toString(): String = "CityChanged(context=$context, city=$city, validate=$validate)"
}
