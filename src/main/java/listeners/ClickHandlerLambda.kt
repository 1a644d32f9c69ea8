package listeners

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.dorreren.usermanagement.UserManagementActivity
import feature.FeatureInjector

/**
 * UserManagementActivity's generated injection step, run when its context becomes available. The
 * activity has no injected fields, so injecting is reaching its activity component once.
 */
class ClickHandlerLambda(private val activity: UserManagementActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            activity.generatedComponent() as FeatureInjector
        }
    }
}
