/*
 * Composes the assessment landing content in a ComposeView over a started activity and a two-route
 * NavHostController. It checks the served page's texts, the link the Share chooser carries, and
 * that Back returns to home. The view model reaches the composition through a ViewModelStoreOwner
 * whose default factory returns the instance already loading, so the content and the test read one
 * state. Snackbars raised by the content are collected to check that none appeared.
 */
package app.assessment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.delegate2.DelegatingHolder
import app.home.ChainLinker
import app.ui.ScreenContentLambda
import com.dorreren.usermanagement.data.model.SnackBarData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The assessment landing's content (ScreenContentLambda kind 2, as AssessmentContent builds it) over the served page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssessmentDetailsPageTest {
    @Test
    fun servedPageIsDrawnAndItsLinkShared() {
        P8Rig.reset()
        val users = P8Rig.users()
        val vm = AssessmentViewModel(DelegatingHolder(P8Rig.assessments()), ChainLinker(P8Rig.home(), users), users, P8Rig.analytics())
        vm.handleAction(LoadAssessmentDetail("assessment-2"))
        // A NavHostController needs a view model store and a ComposeNavigator before a graph of
        // composable routes can be set. Navigating to landing leaves home beneath it, so Back has
        // an entry to pop to.
        val nc = NavHostController().apply {
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home") { composable("home") {}; composable("landing") {} }
            navigate("landing")
        }
        val snackbars = mutableListOf<SnackBarData>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            // Returns the vm built above rather than a new one, so a lookup of AssessmentViewModel
            // inside the content gets the instance whose detail is already loading.
            override val defaultViewModelProviderFactory = viewModelFactory { addInitializer(AssessmentViewModel::class) { vm } }
        }
        val view = ComposeView(activity).apply {
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    ScreenContentLambda(vm, nc, "assessment-2", { d: SnackBarData -> snackbars += d }, 2)
                        .invoke(PaddingValues(), currentComposer, 0)
                }
            }
        }
        // Polls up to 150 times, 20 ms apart, settling the composition and idling the main looper
        // each time, until the title has been drawn.
        repeat(150) {
            view.settle(); shadowOf(Looper.getMainLooper()).idle()
            if ("Career Aptitude Assessment 2" in view.texts()) return@repeat
            Thread.sleep(20)
        }
        val texts = view.texts()
        // the title (CMS HTML), the banner text and the guidance block's title, with the back and share buttons
        assertTrue(texts.toString(), texts.containsAll(listOf("Career Aptitude Assessment 2", "Find the careers that fit you.", "Expert guidance", "Back", "Share")))
        assertTrue(snackbars.isEmpty())

        view.clickText("Share")
        // Share starts a chooser; the wrapped send intent's text must end with the assessment's
        // public link for this slug.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.endsWith("https://learning.example/assessment/assessment-2"))

        // back and share share one click flag: the share gives it back two seconds on
        Thread.sleep(2200); view.settle()
        view.clickText("Back")
        // Back pops the landing entry, leaving home on top.
        assertEquals("home", nc.currentBackStackEntry!!.destination.route)
    }
}
