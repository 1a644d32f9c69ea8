// Stand-in for Play services' location settings API (not served): LocationRequest, Priority,
// LocationSettingsRequest, LocationServices.getSettingsClient and SettingsClient. The settings
// check succeeds when the device's GPS or network provider is on; otherwise it fails with a
// ResolvableApiException whose resolution opens the system's location settings. Only the members
// called.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
}

class LocationRequest private constructor(val priority: Int, val intervalMillis: Long) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        fun build() = LocationRequest(priority, intervalMillis)
    }
}

class LocationSettingsRequest private constructor(val requests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }

        fun setAlwaysShow(show: Boolean) = apply { alwaysShow = show }

        fun build() = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}

class LocationSettingsResponse internal constructor()

class SettingsClient internal constructor(private val context: Context) {
    /**
     * Unlike Play services, which weighs each added request's needs and can offer an in-app
     * dialog, this stub ignores the request, including alwaysShow, and finishes before returning:
     * it passes if GPS or network location is on.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val task = Task<LocationSettingsResponse>()
        val manager = context.getSystemService(LocationManager::class.java)
        val on = manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
            manager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
        if (on) {
            task.setResult(LocationSettingsResponse())
        } else {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            task.setException(ResolvableApiException(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)))
        }
        return task
    }
}

object LocationServices {
    @JvmStatic fun getSettingsClient(context: Context) = SettingsClient(context)
}
