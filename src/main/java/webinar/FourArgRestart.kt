/*
 * Re-runs PopularCategories with the captured arguments so Compose can recompose that call by
 * itself.
 */
package webinar

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.counselling.ui.PopularCategories

/** PopularCategories' restart block: runs it again with the same arguments. */
class FourArgRestart(private val navController: NavController, private val popularCategories: List<*>, private val title: String?,
                     private val screenName: String?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not read; the stored changed mask goes through with its lowest bit
        // set.
        PopularCategories(navController, popularCategories, title, screenName, composer, Z.d_2.N(changed or 1))
    }
}
