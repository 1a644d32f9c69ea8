package app.analytics

import android.content.Context
import android.os.Bundle
import app.core.AppInstance
import app.firebase.Holder
import app.logging.EventLogger
import app.sorting.EventSender
import app.sync.Lock
import com.google.firebase.analytics.FirebaseAnalytics
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager

/**
 * Unified analytics dispatcher for Firebase and Salesforce Marketing Cloud.
 *
 * Event bundles can also be passed on to a secondary event sender.
 */
class AnalyticsDispatcher {

    /** The instance form of [trackEvent] (the same six arguments). */
    fun logEvent(eventName: String, parameters: Map<String, Any?>, userId: String, sendToFirebase: Boolean, sendToMC: Boolean, includePremium: Boolean) =
        trackEvent(eventName, parameters, userId, sendToFirebase, sendToMC, includePremium)

    companion object {
        val lock = Lock(12)

        @Volatile
        var instance: AnalyticsDispatcher? = null

        lateinit var firebaseAnalytics: FirebaseAnalytics

        var marketingCloud: EventSender? = null

        /** Singleton accessor; binds the tracking backends under the lock on first use. */
        fun newInstance(context: Context): AnalyticsDispatcher {
            // The volatile instance is read without the lock and checked again inside it, so
            // newInstance stores only one AnalyticsDispatcher.
            return instance ?: synchronized(lock) {
                // Shared FirebaseAnalytics, created once from the default app's context
                if (Holder.analytics == null) {
                    synchronized(Holder.lock) {
                        if (Holder.analytics == null) {
                            val defaultApp = AppInstance.getDefault()
                            defaultApp.checkState()
                            Holder.analytics = FirebaseAnalytics.getInstance(defaultApp.context)
                        }
                    }
                }
                // firebaseAnalytics is lateinit, so any trackEvent with sendToFirebase true before
                // this runs throws UninitializedPropertyAccessException.
                firebaseAnalytics = Holder.analytics!!
                marketingCloud = EventSender(context)
                instance ?: AnalyticsDispatcher().also {
                    instance = it
                }
            }
        }

        /**
         * Generic event sender supporting several channels.
         *
         * @param eventName      Name of the analytics event (e.g. "form_submission_v1").
         * @param parameters     Key-value map of event parameters.
         * @param userId         User identifier.
         * @param sendToFirebase Whether to send to Firebase Analytics.
         * @param sendToMC       Whether to send to Marketing Cloud.
         * @param includePremium Whether to also pass the event bundle to the secondary event sender.
         */
        fun trackEvent(
            eventName: String,
            parameters: Map<String, Any?>,
            userId: String,
            sendToFirebase: Boolean,
            sendToMC: Boolean,
            includePremium: Boolean,
        ) {
            val allowFirebase = sendToFirebase
            val allowMarketing = sendToMC

            // The Bundle is built only when Firebase or the secondary sender needs it; Marketing
            // Cloud-only events skip it.
            if (allowFirebase || includePremium) {
                val flat = Bundle()
                parameters.forEach { (key, rawValue) ->
                    when (rawValue) {
                        is String -> flat.putString(key, rawValue.toString())
                        is Int -> flat.putInt(key, rawValue)
                        is Float -> flat.putFloat(key, rawValue)
                        is Boolean -> flat.putBoolean(key, rawValue)
                        else -> {
                            // Other types, null included, are stored as text, and list-like text
                            // loses every square bracket: listOf("a", "b") prints [a, b] and
                            // becomes a, b.
                            val str = rawValue.toString()
                            if (str.startsWith("[") && str.endsWith("]")) {
                                val cleaned = str
                                    .replace("[", "")
                                    .replace("]", "")
                                flat.putString(key, cleaned)
                            } else {
                                flat.putString(key, str)
                            }
                        }
                    }
                }
                // Put after the parameters, so it replaces any user_id key from the map.
                flat.putString("user_id", userId)
                if (allowFirebase) {
                    firebaseAnalytics.logEvent(eventName, flat)
                }
                if (includePremium) {
                    // Skipped when marketingCloud is null. The logger must be an EventLogger or
                    // the cast throws.
                    marketingCloud?.let { (it.logger as EventLogger).send(flat, eventName) }
                }
            }

            // Marketing Cloud custom event
            if (allowMarketing) {
                // Marketing Cloud gets the raw map, without user_id and without the flattening
                // above.
                val mcEvent = EventManager.customEvent(eventName, parameters)
                SFMCSdk.track(mcEvent)
            }
        }
    }
}
