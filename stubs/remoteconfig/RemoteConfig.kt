// Stand-in for Firebase's FirebaseRemoteConfig. There is no Firebase backend here: the active
// values are the defaults set in code, and initialising or fetching completes at once.
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class RemoteConfig private constructor() {
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor { r -> Thread(r, "remote-config").apply { isDaemon = true } }

    @Volatile
    var settings: ConfigSettingsBuilder = ConfigSettingsBuilder()

    private val values = LinkedHashMap<String, String>()

    fun ensureInitialized(): Task<Any?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun setDefaults(defaults: Map<String, Any?>) {
        synchronized(values) { defaults.forEach { (k, v) -> if (v != null) values[k] = v.toString() } }
    }

    fun getString(key: String): String = synchronized(values) { values[key] ?: "" }

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val shared by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared
    }
}
