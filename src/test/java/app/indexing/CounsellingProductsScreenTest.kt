/*
 * Renders the counselling products screen beneath its indexing top bar, both over one
 * CounsellingViewModel whose products are loaded before composition, then drives it by clicks. The
 * card body reads the loaded free counselling list, so the wait for that list has to come before
 * setContent. The assertions check which texts show before and after the card is expanded, and
 * that Back clears the view model's back flag.
 */
package app.indexing

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController
import app.assessment.P8Rig
import app.delegate2.DelegatingHolder
import app.util.AppUtils
import app.util.showIndexingContent
import app.webview.ExpandableCardViewData
import com.dorreren.usermanagement.data.model.response.CounsellingProduct.FreeCounselling
import counselling.CounsellingViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingProductsScreenTest {
    /** The products screen's top bar and body over the real view model: the card opens on its title, Back leaves. */
    @Test
    fun barAndCardOverLoadedProducts() {
        P8Rig.reset()
        val vm = CounsellingViewModel(DelegatingHolder(P8Rig.counselling()))
        vm.getCourseCounsellingProducts("career-counselling")
        // Without this wait, the card body, which is built from the state read below, could list
        // no items at all.
        P8Rig.await { vm.state.value.freeCounselling.isNotEmpty() }
        val view = ComposeView(P8Rig.context)
        view.setContent {
            val nav = rememberNavController()
            val card = ExpandableCardViewData("Free sessions") {
                // The cast is needed because the state's list is not typed as FreeCounselling;
                // each title becomes one Text.
                vm.state.value.freeCounselling.forEach { Text((it as FreeCounselling).title.toString()) }
            }
            Column {
                AppUtils.showIndexingContent(nav, vm)
                ScreenContentComposable(nav, vm, "career-counselling", listOf(card))
            }
        }
        view.settle()
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Counselling", "Free sessions")))
        // The body stays hidden while the card is collapsed.
        assertFalse(view.texts().contains("Title 1"))
        view.clickText("Free sessions")
        assertTrue(view.texts().toString(), view.texts().contains("Title 1"))
        view.clickText("Back")
        assertFalse(vm.state.value.isBackEnabled)
    }
}
