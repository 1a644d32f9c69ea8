package listeners

import android.util.Log
import app.main.AuthViewModel
import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure listener of the remote config start: the failure is logged and the start goes on with
 * the config's defaults.
 */
class LoginViewModel(private val viewModel: AuthViewModel, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("RemoteConfig", "Remote config failed to initialise", e)
    }
}
