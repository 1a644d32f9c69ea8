package app.counselling.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The initials avatar the home cards and the counselling sessions show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAvatarTest {
    private fun show(name: String?, imageUrl: String?, maxInitials: Int): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        // Colours and scale not given (defaults 4, 8, 0x10): the theme's.
        view.setContent { UserAvatar(name, imageUrl, 0L, 0L, null, maxInitials, Modifier, currentComposer, 0, 0x1c) }
        view.settle()
        return view.texts()
    }

    @Test
    fun withoutImageShowsTheInitialsOfTheFirstWords() {
        assertEquals(listOf("AR"), show("asha rao kumar", null, 2))
        // Words without a letter give no initial; an empty URL still shows initials.
        assertEquals(listOf("AK"), show("asha 42 kumar", "", 3))
        // Doubled spaces take no initial's place.
        assertEquals(listOf("AR"), show("asha  rao", null, 2))
    }

    @Test
    fun withImageShowsTheProfileImage() {
        val texts = show("Asha Rao", "https://images.example/asha.png", 2)
        assertTrue(texts.toString(), "Profile Image" in texts)
        assertTrue(texts.toString(), "AR" !in texts)
    }
}
