/*
 * Collects the user-lookup flow that follows a successful login and hands the onboarding decision
 * to a callback. It reads the onboarding status from the earlier login result and starts two
 * background fetches only when the lookup succeeds. On both success and failure it reports the
 * same arguments, including whether a career goal is selected, and then stops the spinner.
 */
package app.auth

import app.content.remote.WishlistAuthRepository
import app.enrollment.LoginResult
import app.network.result.ApiResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

// =========================================================================================
// 1. Login Flow Onboarding Collector
// =========================================================================================
class LoginOnboardingLambda(
  private val viewModel: ResetPasswordViewModel,
  private val onboardingAction: AuthFlowCombiner,
  private val loginResult: ApiResult<*>
) : FlowCollector<ApiResult<*>> {

  override suspend fun emit(userSub: ApiResult<*>) {
    // Precondition: loginResult must be an ApiResult.Success holding a LoginResult, or these casts
    // throw; SignUpVerifyLambda only builds this collector from its Success branch.
    val loginData = (loginResult as ApiResult.Success).data as LoginResult
    val fetchedIsNewUser = loginData.onboardingStatus

    // Loading or other states return early, so the spinner keeps running until a Success or
    // Failure arrives.
    when (userSub) {
      is ApiResult.Success -> {
        // These fetches are launched in GlobalScope, so they are not cancelled with the view
        // model, and their results go to no-op collectors.
        viewModel.signupRepository.fetch()
          .onEach(NoopSuspendAction()::emit)
          .launchIn(GlobalScope)
        viewModel.webinarRepository.fetch()
          .onEach(NoopCompletionAction()::emit)
          .launchIn(GlobalScope)

        onboardingAction(
          true,
          null,
          fetchedIsNewUser,
          (viewModel.userRepository as WishlistAuthRepository).isCareerGoalSelected()
        )
      }

      is ApiResult.Failure -> {
        onboardingAction(
          true,
          null,
          fetchedIsNewUser,
          (viewModel.userRepository as WishlistAuthRepository).isCareerGoalSelected()
        )
      }

      else -> return
    }

    // Stop loading spinner
    viewModel.formState.update { it.copy(isLoading = false, isButtonEnabled = true) }
  }
}
