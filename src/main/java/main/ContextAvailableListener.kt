package main

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.dorreren.presentation.MainActivity
import screen.ScreenInjector

/**
 * MainActivity's generated injection step, run when the activity's context becomes available.
 * MainActivity has no injected fields, so injecting is reaching its activity component once.
 */
class ContextAvailableListener(private val activity: MainActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            activity.generatedComponent() as ScreenInjector
        }
    }
}
