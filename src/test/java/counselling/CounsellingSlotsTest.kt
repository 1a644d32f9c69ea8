/*
 * Composes the counselling slot lambdas directly inside a LazyColumn, a Column with Rows, or a
 * HorizontalPager, and asserts the texts they draw. Each lambda is invoked with its surrounding
 * scope, currentComposer and 0. In the pager tests, the content objects get two-item lists and a
 * two-page pager state, and after settling only the first page's content is expected to be
 * visible.
 */
package counselling

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.ImageURL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The counselling lists' and buttons' slot contents (ComposableSlot, as ScreenLambdas,
 * CounsellingLambdas and ToolbarLambdas hand them to the paged list, the share button and the card).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingSlotsTest {
    /**
     * Every call builds and sets up a fresh activity, so each check composes into its own view.
     */
    private fun view(): ComposeView =
        ComposeView(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())

    @Test
    fun emptyListShowsNoDataAndLoadingItemsDrawWithoutText() {
        val view = view()
        view.setContent {
            LazyColumn {
                // The empty and loading items fill the list's height: only the first is on screen.
                item { ScreenLambdas.emptyItem.invoke(this, currentComposer, 0) }
                item { ScreenLambdas.appendLoadingItem.invoke(this, currentComposer, 0) }
                item { ScreenLambdas.refreshLoadingItem.invoke(this, currentComposer, 0) }
            }
        }
        view.settle()
        assertEquals(listOf("No data found"), view.texts())
        // The refresh placeholder (six shimmer rows) draws no text.
        val loading = view()
        loading.setContent { LazyColumn { item { ScreenLambdas.refreshLoadingItem.invoke(this, currentComposer, 0) } } }
        loading.settle()
        // The placeholder must produce an empty text list, not just text other than the empty
        // item's.
        assertEquals(emptyList<String>(), loading.texts())
    }

    @Test
    fun buttonsShowTheirLabelThenTheForwardIcon() {
        val view = view()
        view.setContent {
            Column {
                Row { CounsellingLambdas.shareLambda.invoke(this, currentComposer, 0) }
                Row { ScreenLambdas.lambdaD.invoke(this, currentComposer, 0) }
                ToolbarLambdas.lambdaA.invoke(this, currentComposer, 0)
            }
        }
        view.settle()
        // Three slots yield four texts, compared in composition order, so each label must come
        // before its forward icon.
        assertEquals(listOf("Forward", "Forward Icon", "Track certificate", "Forward Icon"), view.texts())
    }

    @Test
    fun stepPagerShowsTheStepOfItsPage() {
        // step(n) puts n into each text field and into the image path, so the two pages can be
        // told apart by number.
        fun step(n: Int) = CounsellingDetailAttribute.StepModel("$n", "Step title $n", "Step text $n",
            DataResponse(Attributes(ImageURL("https://images.example/step$n.png")), Attributes(ImageURL())))
        val content = PagerStepContent(listOf(step(1), step(2)))
        val view = view()
        view.setContent {
            // At rest, a full-width pager shows only page 0, so step 1's texts must appear and
            // step 2's title must not.
            HorizontalPager(rememberPagerState { 2 }) { page -> content.invoke(this, page, currentComposer, 0) }
        }
        view.settle()
        val texts = view.texts()
        assertTrue(texts.toString(), "Step title 1" in texts && "Step text 1" in texts)
        assertTrue(texts.toString(), "Step title 2" !in texts)
    }

    @Test
    fun storyPagerShowsTheStoryOfItsPage() {
        fun story(n: Int) = CounsellingDetailAttribute.CommonContentModel("Story $n", "<p>Story text $n</p>", "Learner $n",
            DataResponse(Attributes(ImageURL("https://images.example/story$n.png")), Attributes(ImageURL())))
        // The same two-page setup as the step pager, but with success stories whose description is
        // HTML markup.
        val content = SuccessStoryPageContent(listOf(story(1), story(2)))
        val view = view()
        view.setContent {
            HorizontalPager(rememberPagerState { 2 }) { page -> content.invoke(this, page, currentComposer, 0) }
        }
        view.settle()
        val texts = view.texts()
        // The sub-heading is the accent label above the title; the description is shown as text.
        assertTrue(texts.toString(), texts.containsAll(listOf("Learner 1", "Story 1", "Story text 1")))
        assertTrue(texts.toString(), "Story 2" !in texts)
    }
}
