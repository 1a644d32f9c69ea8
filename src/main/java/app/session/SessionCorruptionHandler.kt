package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import app.preferences.Middleware
import com.google.android.gms.common.util.ProcessUtils

/**
 * Logs the exception and returns fresh sessions data.
 */
internal object SessionCorruptionHandler : (CorruptionException) -> Middleware {
    /**
     * Never rethrows. It logs the corruption and returns a fresh Middleware, so callers get usable
     * data.
     */
    override fun invoke(ex: CorruptionException): Middleware {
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

        return Middleware(isShowsWaterMark = true)
    }
}
