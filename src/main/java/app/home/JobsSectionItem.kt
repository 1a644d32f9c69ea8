package app.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import app.ui.DispatchLambda

/**
 * Adds the jobs carousel as a single grid item, passing navigator and content straight through.
 */
fun LazyStaggeredGridScope.JobsSectionItem(navigator: NavController, jobs: DynamicMobileHomeResponse.Jobs, content: DispatchLambda) {
        item    {
            JobsCarousel(navigator =navigator,jobs = jobs,content=content)
        }
    }
