package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Base64
import com.google.android.gms.common.util.ProcessUtils

/**
 * Provides access to common constants used in the session data repository.
 *
 */
internal object SessionFileNames {
    /**
     * Uses the newest process-name API this Android version offers. If every source returns null,
     * an empty name is used.
     */
    private val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Process.myProcessName()
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Application#getProcessName is not available before Android P.
        ProcessUtils.getMyProcessName() ?: ""
    } else {
        // Fall back to ProcessUtils if Application#getProcessName returns null.
        Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
    }

    /**
     * The file name embeds the encoded process name, so distinct processes get distinct data and
     * settings files.
     */
    val dataFileName =
        "firebase_session_${Base64.encodeToString(processName.encodeToByteArray(), 10)}_data"

    val settingsFileName =
        "firebase_session_${Base64.encodeToString(processName.encodeToByteArray(), 10)}_settings"
}
