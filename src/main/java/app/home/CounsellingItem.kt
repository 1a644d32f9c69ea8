/*
 * A lazy list item that draws the counselling section. invoke routes through composeItem to
 * Content, which passes the navigation controller and the holder's data to CounsellingSection.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData
import androidx.navigation.NavController

class CounsellingItem(
    private val actions: NavController,
    private val builderHolder: HomeItemData
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun Content() {
        // The cast throws ClassCastException during composition if dataObject is not a
        // Counselling.
        CounsellingSection(
            actions,
            builderHolder.dataObject as HomeScreenResponse.Counselling
        )
    }
}
