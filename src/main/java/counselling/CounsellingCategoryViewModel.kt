package counselling

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.enrollment.CounsellingUseCase
import repository.UserRepository

/**
 * The counselling view model of graph id 14, with the three sources the graph builds it with: the
 * counselling use case (kind 1), the user repository and analytics. No screen or other class
 * reads it.
 */
class CounsellingCategoryViewModel(
    val counsellingUseCase: CounsellingUseCase,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents,
) : ViewModel()
