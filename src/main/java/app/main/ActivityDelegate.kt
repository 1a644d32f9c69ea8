/*
 * Supplies one lazily computed value of a ComponentActivity, chosen by kind: its view-model
 * factory, store or creation extras, a new SavedStateViewModelFactory, a reportFullyDrawn call, a
 * FullyDrawnReporter, or, for any other kind, a new OnBackPressedDispatcher. Kind 5 builds a
 * second instance with kind 4 and uses it as the reporter's callback.
 */
package app.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import app.activity.ActivityRunnable
import app.tasks.TaskRunnable

/**
 * Lazily built values of a [ComponentActivity]; [kind] selects which one.
 */
class ActivityDelegate(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> {
                val activity = activity
                // Intent extras are passed only when the activity has an intent. A null intent
                // gives the factory null default arguments.
                SavedStateViewModelFactory(
                    activity.application,
                    activity,
                    if (activity.intent != null) activity.intent.extras else null,
                )
            }
            4 -> {
                activity.reportFullyDrawn()
                // Unit is returned so that this branch, which only has a side effect, still yields
                // a value of type Any.
                Unit
            }
            5 -> {
                val activity = activity
                FullyDrawnReporter(activity.reportFullyDrawnExecutor, ActivityDelegate(activity, 4))
            }
            else -> {
                val activity = activity
                val dispatcher = OnBackPressedDispatcher(ActivityRunnable(activity, 1))
                // Below API 33 the dispatcher is returned without being hooked to the platform
                // back invoker.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The back invoker observer has to be added on the main thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Off the main thread the registration is posted to the main looper. It
                        // may therefore run after the dispatcher has already been returned.
                        Handler(Looper.getMainLooper()).post(TaskRunnable(13, activity, dispatcher))
                    } else {
                        ComponentActivity.`access$addObserverForBackInvoker`(activity, dispatcher)
                    }
                }
                dispatcher
            }
        }
    }
}
