package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorreren.presentation.MainActivity

/**
 * MainActivity's receiver of the logout broadcast (com.dorreren.ACTION_LOGOUT): signs the user
 * out and goes back to the login screen.
 */
class LogoutReceiver(private val activity: MainActivity, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        MainActivity.trackLoginScreen(activity)
    }
}
