package app.home

class RefreshAssessmentSuspendLambda(
   val viewModel: HomeViewModel,
   val refresher: g5.b_2
) : suspend (tc.J_2) -> Unit {

   override suspend fun invoke(scope: tc.J_2) {
      // The scope argument is not used. The work goes to tc.O_2.t with tc.Z_2.b.
      tc.O_2.t(tc.Z_2.b, AssessmentRefreshLambda(viewModel, refresher, null))
   }
}
