// Stand-in for the Google Places SDK entry point. There is no Places service here; the client it
// creates answers each query with the typed address (PlacesClient.Typed).
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun createClient(context: Context): PlacesClient = PlacesClient.Typed
}
