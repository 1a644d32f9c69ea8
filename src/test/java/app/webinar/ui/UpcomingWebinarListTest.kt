/*
 * Loads one business vertical's upcoming webinars through WebinarViewModel and collects the paging
 * flow into LazyPagingItems on a main-thread scope. It then checks titles and month labels. Next
 * it renders the first item's card in a Compose view that uses the same view model, clicks its
 * title, and checks the slug argument the navigation controller received. The scope is cancelled
 * after each test so that its collectors stop with it.
 */
package app.webinar.ui

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.paging.compose.LazyPagingItems
import androidx.savedstate.read
import app.analytics.AnalyticsEvents
import app.enrollment.UserFlowProvider2
import app.enrollment.WebinarRepositoryHolder
import app.executors.WebinarUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The webinar tab's upcoming list: a vertical's upcoming webinars paged (month header on the first), a card's tap opens the details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpcomingWebinarListTest {
    private val rig = WebinarRig()
    /**
     * Runs on the main dispatcher, so the collectors launched here make progress while rig.settle
     * idles the main looper.
     */
    private val screen = CoroutineScope(Dispatchers.Main)

    /**
     * Cancels both collectors launched in the test.
     */
    @After
    fun tearDown() = screen.cancel()

    @Test
    fun aVerticalsUpcomingWebinarsShowAndATapOpensTheDetails() {
        val viewModel = WebinarViewModel(UserFlowProvider2(rig.users), WebinarRepositoryHolder(rig.webinars), rig.webinars,
            rig.users, AnalyticsEvents(rig.context))
        // Called before viewModel.webinars is wrapped below.
        viewModel.loadWebinars("EE")
        val items = LazyPagingItems(viewModel.webinars)
        // Both collectors are needed: one feeds pages into items, the other keeps items.loadState
        // current.
        screen.launch { items.collectPagingData() }
        screen.launch { items.collectLoadState() }
        // Waits for more than one item so both expected rows are present; settle returns false on
        // timeout and the assertion then fails.
        assertTrue(rig.settle { items.itemCount > 1 })
        // The non-null assertion fails on a placeholder row.
        val webinars = (0 until items.itemCount).map { items[it]!! }
        assertEquals(listOf("Title 1", "Title 3"), webinars.map { it.title })
        // Only the first row carries a month label; the second row's is null.
        assertEquals(listOf("January, 2027", null), webinars.map { it.currentMonth })

        val nav = NavHostController().apply {
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            // The card's navigation has to match this pattern for the entry's arguments to hold
            // slug.
            graph = createGraph(startDestination = "list") { composable("list") {}; composable("webinar-details?slug={slug}&queryParams={queryParams}") {} }
        }
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            // The initializer returns the already loaded viewModel, so the card sees the same
            // instance.
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { viewModel } }
        }
        // The card without date and time (their icons are resources this build does not hold).
        val view = ComposeView(rig.context).apply {
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    WebinarUi.WebinarCard(nav, webinars[0].copy(date = null, startTime = null))
                }
            }
        }
        view.settle()
        // The message argument is the rendered text list, so a failure shows what did appear.
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("January, 2027", "Title 1")))
        view.clickText("Title 1")
        // The slug comes from the destination's arguments: "webinar-1", that of the first row.
        assertEquals("webinar-1", nav.currentBackStackEntry!!.arguments!!.read { getStringOrNull("slug") })
    }
}
