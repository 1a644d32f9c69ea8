// Stand-in for Firebase Analytics: logged events are kept in memory (no Firebase backend).
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val loggedEvents: MutableList<Pair<String, Bundle>> = java.util.Collections.synchronizedList(ArrayList())

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to (params ?: Bundle()))
    }

    val userProperties: MutableMap<String, String?> = java.util.concurrent.ConcurrentHashMap()

    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    /** Firebase's standard event parameter names. */
    object Param {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val SHIPPING = "shipping"
    }

    companion object {
        private val shared = FirebaseAnalytics()

        /** The shared instance, for Firebase.analytics. */
        internal val instance: FirebaseAnalytics get() = shared

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
