package app.coursedetail2

import androidx.compose.runtime.Composable
import app.datasource.DataSource

// The course pager's names for the early-career screens (EarlyCareerScreens.kt): the page with the
// scroll behaviour alone is the eligibility screen, the one that also takes the pager-scroll switch
// the overview.

@Composable
fun EarlyCareerPage(dataSource: DataSource) = EarlyCareerEligibilityScreen(dataSource)

@Composable
fun EarlyCareerPageWithScroll(dataSource: DataSource, onEnablePagerScroll: (Boolean) -> Unit) =
    EarlyCareerOverviewScreen(dataSource, onEnablePagerScroll)
