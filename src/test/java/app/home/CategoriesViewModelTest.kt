/*
 * A single Robolectric test of CategoriesViewModel. It first syncs the categories into the local
 * table through CategoriesUseCase, then builds the view model on the same P8Rig repositories and
 * waits for its state to fill. The slugs are sorted before the comparison, so only the set of
 * categories is checked, not their order.
 */
package app.home

import android.app.Application
import app.assessment.P8Rig
import app.enrollment.CategoriesUseCase
import app.enrollment.HomeDataHolder
import app.helpers2.ApiService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesViewModelTest {
    /** The blog categories screen's view model, built as graph id 26 builds it, shows Category_Table as synced from the backend. */
    @Test
    fun loadsBlogCategoriesFromTheSyncedTable() {
        // Reset comes first, so that home and users are built on a cleared rig.
        P8Rig.reset()
        val home = P8Rig.home()
        val users = P8Rig.users()
        // collect() drains the sync flow completely, so the table is written before the view model
        // starts reading it.
        runBlocking { CategoriesUseCase(home, 0).getAllCategories().collect() }
        val viewModel = CategoriesViewModel(HomeDataHolder(home, 0), ApiService(home, users), null, users, null, P8Rig.analytics())
        // The view model loads asynchronously, so the test polls until categories appear.
        P8Rig.await { viewModel.state.value.categories.isNotEmpty() }
        assertEquals(listOf("banking", "data-science", "management", "marketing"), viewModel.state.value.categories.map { it.slug }.sorted())
    }
}
