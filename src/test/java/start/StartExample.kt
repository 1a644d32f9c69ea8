package start

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import backend.StubBackend
import org.junit.Test
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runner.Runner
import org.junit.runner.notification.RunNotifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README "Start"): launches MainActivity under Robolectric against the backend
 * stand-in, lets it settle, writes the screen to target/start.png and prints the texts on it.
 */
@RunWith(StartExample.WhenBuilt::class)
class StartExample {
    @Test
    fun start() {
        StubBackend.start()
        @Suppress("UNCHECKED_CAST")
        val mainActivity = Class.forName("com.dorreren.presentation.MainActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(mainActivity).setup().get()
        val view = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as ComposeView
        view.render(File("target/start.png"))
        view.texts().forEach(::println)
    }

    /** Runs the example under Robolectric once the application and MainActivity are in the build. */
    class WhenBuilt(private val type: Class<*>) : Runner() {
        private val built = listOf("com.dorreren.MyApplication", "com.dorreren.presentation.MainActivity")
            .all { runCatching { Class.forName(it, false, type.classLoader) }.isSuccess }
        private val robolectric = if (built) RobolectricTestRunner(type) else null

        override fun getDescription(): Description =
            robolectric?.description ?: Description.createTestDescription(type, "start")

        override fun run(notifier: RunNotifier) {
            robolectric?.run(notifier) ?: notifier.fireTestIgnored(description)
        }
    }
}
