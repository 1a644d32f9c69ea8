package start

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.edit
import app.assessment.P8Rig
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.presentation.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.session.SessionKeys
import user.session.dataStore

/** The start (MyApplication -> MainActivity -> MainContent -> the navigation graph): the first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun start(): ComposeView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); view.settle(); Thread.sleep(20) }
        return view
    }

    @Test
    fun aSignedOutUserStartsOnSignIn() {
        P8Rig.reset(signedIn = false)
        val texts = start().texts()
        assertTrue(texts.toString(), "Email ID or mobile number" in texts && "Continue with Google" in texts)
    }

    @Test
    fun aSignedInUserStartsAtHomesVerticalChoice() {
        P8Rig.reset()
        runBlocking {
            val session = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
            P8Rig.context.dataStore.edit { it[SessionKeys.idTokenKey] = session.userPoolTokensResult.value!!.idToken!! }
        }
        val texts = start().texts()
        // No business vertical chosen yet: home opens on the choice of one.
        assertTrue(texts.toString(), "Early career" in texts && "Executive education" in texts && "Email ID or mobile number" !in texts)
    }
}
