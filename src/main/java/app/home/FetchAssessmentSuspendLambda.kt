/*
 * Reads K() and J() from the repository's userRepository, which must be a WishlistAuthRepository
 * or the cast throws. Both values go with request into an AssessmentLaunchLambda, run through
 * tc.O_2.t on Dispatchers.IO.
 */
package app.home
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FetchAssessmentSuspendLambda(
   val repository: AssessmentRepository,
   val request: f4.e_2
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      val userId = (repository.userRepository as app.content.remote.WishlistAuthRepository).K()
      val accessToken = (repository.userRepository as app.content.remote.WishlistAuthRepository).J()
      tc.O_2.t(Dispatchers.IO, AssessmentLaunchLambda(repository, userId, request, accessToken, null))
   }
}
