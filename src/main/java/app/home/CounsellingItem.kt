package app.home

import androidx.compose.foundation.lazy.LazyListScope
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData
import nav.HomeNavigator

fun LazyListScope.counsellingItem(
    actions: HomeNavigator,
    builderHolder: HomeItemData
) {
    item {
        // Throws ClassCastException unless dataObject is a Counselling. Unlike other sections, no
        // loading shimmer is shown.
        CounsellingSection(
            actions = actions,
            component = builderHolder.dataObject as HomeScreenResponse.Counselling
        )
    }
}
