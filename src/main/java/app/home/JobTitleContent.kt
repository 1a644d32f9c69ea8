package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.enrollment.HomeItemData

class JobTitleContent(
    private val homeNavController: NavController,
    private val navController: NavController,
    private val items: List<HomeItemData>,
    private val banner: HomeItemData,
    private val onClick: (String) -> Unit
) { @Composable
fun LazyItemScope.invoke() {
    // Only the first five items reach the section, and the banner supplies only its header text.
    InProgressSection(
        homeNavController = homeNavController,
        navController = navController,
        courseList = items.take(5),
        sectionHeader = banner.sectionName,
        onClick = onClick
    )
}
}
