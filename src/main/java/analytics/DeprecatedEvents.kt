/*
 * Reads a settings JSON for the SDK's app id and uses it to drop events whose names are marked
 * deprecated. loadDeprecatedEvents fills the shared companion set of names and a list of
 * per-parameter entries. filterDeprecated only reads that set, so nothing is removed until a load
 * has run, and nothing is removed while enabled is false. Both stop early once ErrorTracker has a
 * crash recorded, and both send other throwables to it.
 */
package analytics

import sdk.CrashConfig
import app.delegate2.AppSettingsManager
import app.delegate2.JsonArrayUtils
import app.events.AppEvent
import crash.report.ErrorTracker
import org.json.JSONObject

class DeprecatedEvents {

    companion object {
        @JvmField var enabled = false
        @JvmField val instance = DeprecatedEvents()
        private val deprecatedParams = ArrayList<DeprecatedEvent>()
        private val deprecatedEventNames = HashSet<String>()

        @JvmStatic
        fun filterDeprecated(events: MutableList<AppEvent>) {
            if (ErrorTracker.isReported(DeprecatedEvents::class.java)) return
            try {
                if (!enabled) {
                    return
                }
                val it = events.iterator()
                while (it.hasNext()) {
                    val event = it.next()
                    // Only exact name matches are removed, and removing through the iterator keeps
                    // the pass over the mutable list valid.
                    if (deprecatedEventNames.contains(event.name)) {
                        it.remove()
                    }
                }
            } catch (e: Throwable) {
                ErrorTracker.reportCrash(e, DeprecatedEvents::class.java)
            }
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (ErrorTracker.isReported(this)) return
        try {
            val sdkAppKey = CrashConfig.appId()
            val sdkAppSetting = AppSettingsManager.instance
                .fetchAppSettings(sdkAppKey, false) ?: return

            val json = sdkAppSetting.settingsJson
            if (json != null && json.isNotEmpty()) {
                val res = JSONObject(json)
                deprecatedParams.clear()
                val iter = res.keys()
                while (iter.hasNext()) {
                    val eventName = iter.next() as String
                    val eventData = res.getJSONObject(eventName)
                    if (eventData != null) {
                        // For {"buy": {"is_deprecated_event": true}}, "buy" joins the filtered
                        // names. Any other object becomes an entry holding its deprecated_param
                        // strings, or an empty list when that array is absent.
                        if (eventData.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(eventName)
                        } else {
                            val paramArr = eventData.optJSONArray("deprecated_param")
                            val dep = DeprecatedEvent()
                            dep.name = eventName
                            dep.setParams(ArrayList())
                            if (paramArr != null) {
                                dep.setParams(JsonArrayUtils.toList(paramArr))
                            }

                            deprecatedParams.add(dep)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            ErrorTracker.reportCrash(e, this)
        }
    }
}
