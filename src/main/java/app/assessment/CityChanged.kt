/*
 * Event object carrying a Context and a city string, with value equality over both plus a validate
 * flag.
 */
package app.assessment

import android.content.Context
import app.counselling.ui.AbstractDecoder

class CityChanged(
    val context: Context,
    val city: String) : AbstractDecoder() {
    /**
     * Set only by the init block, so it is always true; it still takes part in equals, hashCode
     * and toString.
     */
    val validate: Boolean

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityChanged) return false

        if (context != other.context) return false
        if (city != other.city) return false
        if (validate != other.validate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + validate.hashCode()
        return result
    }


    override fun toString(): String {
        return "CityChanged(context=$context, city=$city, validate=$validate)"
    }

    init {
        this.validate = true
    }
}
