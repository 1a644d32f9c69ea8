/*
 * Puts one wishlist row into the rig's user store, builds ProfileViewModel over it, and checks
 * that the row is shown as its course. It then checks that removing the course empties both the UI
 * state and the stored list. The UI flag is checked right after ItemRemoved, while the store is
 * awaited, because the stored removal finishes later.
 */
package app.ui

import android.app.Application
import app.assessment.P8Rig
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.enrollment.WishlistUpdater
import app.helpers2.ConstraintLinker
import com.dorreren.core.local.db.entities.WishlistEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wishlist view model (graph id 57): stored wishlist rows are shown as their courses, and a removed one leaves the list and the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistPageTest {
    @Test
    fun storedWishlistIsShownAndRemoved() {
        P8Rig.reset()
        val users = P8Rig.users()
        // The row's id EC-103 is expected to resolve to the course titled "Title 3" in
        // P8Rig.courses().
        runBlocking { users.addToWishlist(WishlistEntity("EC-103", "EC")) }
        val settings = UserSettingsUseCase(users)
        val vm = ProfileViewModel(UserFlowProvider2(users), ConstraintLinker(P8Rig.courses(), users), settings, WishlistUpdater(users, users.wishlistDao), users)
        vm.handleEvent(HideLoadingEvent)
        P8Rig.await { vm.uiState.value.wishlist.isNotEmpty() }
        // single() fails if the one stored row is shown more than once.
        val course = vm.uiState.value.wishlist.single()!!
        assertEquals("Title 3", course.title)
        vm.handleEvent(ItemRemoved(course))
        assertTrue(vm.uiState.value.isWishlistEmpty)
        // Each poll collects a new first value from the stored flow; a list read once before the
        // loop would never change.
        P8Rig.await { runBlocking { settings.getAllWishLists().first() }.isEmpty() }
        assertTrue(runBlocking { settings.getAllWishLists().first() }.isEmpty())
    }
}
