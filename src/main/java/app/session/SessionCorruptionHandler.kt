package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.google.android.gms.common.util.ProcessUtils

/**
 * Logs the exception and returns fresh sessions data.
 */
internal object SessionCorruptionHandler : (CorruptionException) -> Preferences {
    /**
     * Never rethrows. It logs the corruption and returns fresh empty Preferences, so callers get usable
     * data.
     */
    override fun invoke(ex: CorruptionException): Preferences {
        // This is the same version-dependent lookup as SessionFileNames, so the warning identifies
        // which process hit the corruption.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ProcessUtils.getMyProcessName() ?: ""
        } else {
            Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
        }

        Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in $processName.", ex)

        return emptyPreferences()
    }
}
