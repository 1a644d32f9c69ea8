package app.session

import android.app.ActivityManager
import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey

internal object ProcessDetailsProvider {
    /**
     * Key for saving current session id
     *
     */
    val SESSION_ID_KEY = stringPreferencesKey(name = "session_id")

    /**
     * Gets a list of [ProcessDetails] for all of the processes running under the same
     * UID as the current process.
     *
     */
    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        // Only processes running under this UID are returned.
        val uid = context.applicationInfo.uid
        // A process counts as default when its name equals the application's configured process
        // name.
        val defaultProcessName = context.applicationInfo.processName

        // A missing service or a null process list yields an empty list, not an exception.
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager?

        val runningAppProcesses = activityManager?.runningAppProcesses ?: emptyList()

        // Null entries are dropped before the UID filter reads them.
        return runningAppProcesses
            .filterNotNull()
            .filter { it.uid == uid }
            .map {
                ProcessDetails(
                    processName = it.processName,
                    pid = it.pid,
                    importance = it.importance,
                    isDefaultProcess = it.processName == defaultProcessName
                )
            }
    }
}
