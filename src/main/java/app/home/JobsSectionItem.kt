/*
 * Wraps the jobs carousel as a single staggered-grid item: the grid calls invoke with scope,
 * composer and change flags, and Content draws JobsCarousel with the stored values.
 */
package app.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import app.ui.DispatchLambda

/**
 * The jobs carousel as a single grid item, passing navigator and content straight through.
 */
class JobsSectionItem(private val navigator: NavController, private val jobs: DynamicMobileHomeResponse.Jobs, private val content: DispatchLambda) : Function3<LazyStaggeredGridItemScope, Composer, Int, Unit> {
    /**
     * Hands the arguments to composeItem with Content as the body, so the carousel is composed
     * inside the item scope.
     */
    override fun invoke(scope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun LazyStaggeredGridItemScope.Content() {
            JobsCarousel(navigator, jobs, content)
        }
    }
