/*
 * Checks the start's side services under Robolectric by reading state that the application's start
 * or MainActivity left behind and comparing it with the library that should have received it. The
 * push and identity tests read the application's start directly, with no rig. The update-sheet
 * test seeds remote config before StartRig.start and restores it afterwards. The deep-link test
 * starts signed in, reaches home through StartRig.home, then builds another MainActivity with a
 * VIEW intent and waits for its content the same way the rig does.
 */
package start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import broadcast.LocalBroadcastManager
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.MyApplication
import com.dorreren.presentation.MainActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfig

/** The start's own services: the push token, Branch's identity, the update sheet, a deep link the app is opened with, the logout broadcast. */
@RunWith(RobolectricTestRunner::class)
class ServicesFromStartTest {
    @Test
    fun theApplicationsStartHandsThePushTokenToTheMarketingSdkAndEnablesPush() {
        // Guards the precondition: unless Robolectric built MyApplication, the start work these
        // checks depend on would not have run.
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val push = PushModuleInterface().getPushMessageManager()
        assertTrue(push.isPushEnabled)
        // The task's result is read without awaiting it, so the token must already be available
        // here; equality shows that the push manager holds the same token Firebase hands out.
        assertEquals(FirebaseMessaging.getInstance().token.getResult(), push.pushToken)
    }

    @Test
    fun theApplicationsStartGivesBranchTheDevicesAdvertisingIdAsItsIdentity() {
        val app = RuntimeEnvironment.getApplication()
        val branch = Vb.f_2.f(app)
        // the start work runs off the main thread: wait for it
        repeat(300) { if (branch.b.F("bnc_identity") == null) Thread.sleep(10) }
        val id = AdvertisingIdClient.getAdvertisingIdInfo(app).id
        // The wait above gives up after 300 × 10 ms, about 3 s, so a start that never writes the
        // value fails here on a null instead of hanging.
        assertEquals(id, branch.b.F("bnc_identity"))
        assertEquals(id, Vb.f_2.u)
    }

    @Test
    fun aMinimumVersionAboveTheAppsShowsTheUpdateSheet() {
        val config = RemoteConfig.getInstance()
        // A minimum of 999.0 is above the app's own version, so the start must treat the app as
        // outdated; the JSON also carries the message the assertion looks for.
        config.setDefaults(mapOf("app_version" to """{"minVersion":"999.0","forceUpdateMessage":"Please update to go on"}"""))
        try {
            val texts = StartRig.start(signedIn = false).second.texts()
            // Checks both sides: the update message shows and the sign-in label does not, so the
            // sheet holds the app before sign-in can appear.
            assertTrue(texts.toString(), "Please update to go on" in texts && "Email ID or mobile number" !in texts)
        } finally {
            // The key is reset in finally, so even a failing assertion does not leave the high
            // minimum in place for later starts.
            config.setDefaults(mapOf("app_version" to ""))
        }
    }

    @Test
    fun aDeepLinkOpensItsScreenAndTheLogoutBroadcastSignsOut() {
        // A signed-in user picks a goal, then opens a link to the wishlist.
        val (started, home) = StartRig.start(signedIn = true)
        StartRig.home(started, home)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.learning.example/wishlist"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        // This is the same wait as in StartRig.launch, capped at 100 rounds of 20 ms, because the
        // content view appears only after the activity's start work.
        repeat(100) { if (content.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val view = content.getChildAt(0) as ComposeView
        StartRig.settle(view)
        // The route, not the texts, proves that the link was handled; the texts serve only as the
        // failure message.
        assertEquals(view.texts().toString(), "wishlist_screen", activity.navController!!.currentDestination?.route)

        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("com.dorreren.ACTION_LOGOUT"))
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "Email ID or mobile number" in view.texts())
        // The auth session is checked as well, so a screen change alone cannot pass while the user
        // stays signed in.
        assertFalse(runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
    }
}
