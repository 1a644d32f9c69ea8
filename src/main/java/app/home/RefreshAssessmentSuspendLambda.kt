package app.home
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RefreshAssessmentSuspendLambda(
   val viewModel: HomeViewModel,
   val refresher: app.counselling.ui.WindowUtils
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // The scope argument is not used. The work goes to tc.O_2.t with Dispatchers.IO.
      tc.O_2.t(Dispatchers.IO, AssessmentRefreshLambda(viewModel, refresher, null))
   }
}
