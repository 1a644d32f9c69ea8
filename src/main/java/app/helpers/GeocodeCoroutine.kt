/*
 * Reverse-geocodes a coordinate with the blocking Geocoder call on the caller's dispatcher. It
 * then switches to the main dispatcher to pass the first address to the callback, or to log why
 * none came.
 */
package app.helpers

import android.location.Address
import android.location.Geocoder
import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun geocodeCoroutine(
    geocoder: Geocoder,
    latitude: Double,
    longitude: Double,
    callback: (Address) -> Unit
) {
    try {
        val addressList = geocoder.getFromLocation(latitude, longitude, 1)
        withContext(Dispatchers.Main) {
            val address = addressList?.firstOrNull()
            if (address != null) {
                callback(address)
            } else {
                Log.e("GEOCODER", "No address found (legacy)")
            }
        }
    } catch (e: IOException) {
        // Errors are only logged, and the callback is not invoked for them.
        withContext(Dispatchers.Main) {
            Log.e("GEOCODER", "IOException during geocoding (legacy)", e)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Log.e("GEOCODER", "Unexpected error during geocoding (legacy)", e)
        }
    }
}
