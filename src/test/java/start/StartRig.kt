package start

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.edit
import app.assessment.P8Rig
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.presentation.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import user.session.SessionKeys
import user.session.dataStore

/** The program's start under Robolectric: MainActivity against the backend stand-in, signed in or out. */
object StartRig {
    private var running: ActivityController<MainActivity>? = null

    /** [intent]: the launch intent (a link opened from outside at a cold start), else the default one. */
    fun start(signedIn: Boolean, intent: Intent? = null): Pair<MainActivity, ComposeView> {
        stop()
        P8Rig.reset(signedIn)
        if (signedIn) runBlocking {
            val session = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
            P8Rig.context.dataStore.edit { it[SessionKeys.idTokenKey] = session.userPoolTokensResult.value!!.idToken!! }
        }
        return launch(intent)
    }

    /** Starts MainActivity (again) over the stand-ins as they are: a later start of the app. */
    fun launch(intent: Intent? = null): Pair<MainActivity, ComposeView> {
        stop()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).also { running = it }
        val activity = controller.setup().get()
        val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        // The content view is set from the activity's start work; run the looper until it is there.
        repeat(1500) { if (content.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val view = content.getChildAt(0) as ComposeView
        // MainContent's login check (a second after the host shows) opens sign-in anew for a user
        // without a token: wait for it, or what a test types on the first sign-in screen is lost.
        // A forced update's sheet (Update, no Later) holds the app, and the check never runs there.
        until(view) { activity.mainViewModel.pendingLoginCheck.value == false || view.texts().let { "Update" in it && "Later" !in it } }
        settle(view)
        return activity to view
    }

    /** Destroys the started activity, so its view models' work ends with the test that started it. */
    fun stop() {
        runCatching { running?.pause()?.stop()?.destroy() }; running = null
    }

    /**
     * Signed in at the start: picks Early career on the vertical choice, waits out the success screen
     * it opens (it closes itself after a moment) and returns once home's tabs show.
     */
    fun home(activity: MainActivity, view: ComposeView) {
        val nav = activity.navController!!
        for (i in 0 until 200) {
            if (nav.currentDestination?.route?.startsWith("home_screen") == true && "Home" in view.texts()) return
            // a tap while the choice is still loading is lost: tap again while it shows
            if (i % 10 == 0 && "Early career" in view.texts()) view.clickTag("btnEarlyCareer")
            settle(view); Thread.sleep(30)
        }
    }

    /** Settles [view] until [done] holds (a backend call's answer comes on another thread), for up to a hundred settles. */
    fun until(view: ComposeView, done: () -> Boolean) {
        repeat(100) { if (done()) return; settle(view) }
    }

    /** Runs the main looper and recomposes until the screen is still. */
    fun settle(view: ComposeView) = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); view.settle(); Thread.sleep(20) }
}
