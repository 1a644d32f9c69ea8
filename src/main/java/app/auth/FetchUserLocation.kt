package app.auth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import app.helpers.AddressCallback
import app.helpers.geocodeCoroutine
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Finds where the device is and hands the address there to [callback]: the last known location
 * of the best enabled provider, or (with [requestCurrentLocation], when none is known) a fresh
 * fix. Nothing happens without a location permission or an enabled provider. The address comes
 * from the Geocoder: its listener form from Android 13, its blocking form on a background
 * dispatcher before that.
 */
fun fetchUserLocation(
    context: Context,
    requestCurrentLocation: Boolean,
    callback: (Address) -> Unit,
    geocoder: Geocoder = Geocoder(context, Locale.getDefault()),
) {
    val fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    val coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    if (!fine && !coarse) return
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .firstOrNull { manager.isProviderEnabled(it) } ?: return

    val toAddress = { location: Location ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(location.latitude, location.longitude, 1, AddressCallback(callback))
        } else {
            CoroutineScope(Dispatchers.IO).launch { geocodeCoroutine(geocoder, location.latitude, location.longitude, callback) }
        }
    }
    val last = manager.getLastKnownLocation(provider)
    if (last != null) {
        toAddress(last)
    } else if (requestCurrentLocation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        manager.getCurrentLocation(provider, null, context.mainExecutor) { it?.let(toAddress) }
    }
}
