/*
 * Adapts the asynchronous Geocoder listener to a plain callback, passing on only the first address
 * and logging an error when none arrives.
 */
package app.helpers

import android.location.Address
import android.location.Geocoder
import android.util.Log

class AddressCallback(private val callback: (Address) -> Unit) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: List<Address?>) {
        val address = addresses.getOrNull(0)
        if (address != null) {
            callback(address)
        } else {
            Log.e("GEOCODER", "No address found (async)")
        }
    }

}
