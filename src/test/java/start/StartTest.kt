package start

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (MyApplication -> MainActivity -> MainContent -> the navigation graph): the first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun stop() = StartRig.stop()

    @Test
    fun aSignedOutUserStartsOnSignIn() {
        val texts = StartRig.start(signedIn = false).second.texts()
        assertTrue(texts.toString(), "Email ID or mobile number" in texts && "Continue with Google" in texts)
    }

    @Test
    fun aSignedInUserStartsAtHomesVerticalChoice() {
        val texts = StartRig.start(signedIn = true).second.texts()
        // No business vertical chosen yet: home opens on the choice of one.
        assertTrue(texts.toString(), "Early career" in texts && "Executive education" in texts && "Email ID or mobile number" !in texts)
    }
}
