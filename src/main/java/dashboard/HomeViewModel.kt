package dashboard

import androidx.lifecycle.ViewModel
import app.delegate2.DelegatingHolder
import app.enrollment.AuthFlowProvider
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.ConstraintLinker
import repository.UserRepository

/**
 * The home tab host's view model (graph id 35) with the six sources the graph builds it with: the
 * user state use case, the order holder, the auth flows, the linker over the course and user
 * repositories, the user flows and the user repository. The home screens take it as
 * app.home.HomeViewModel.
 */
class HomeViewModel(
    val appStateUseCase: UserFlowProvider2,
    val orderHolder: DelegatingHolder,
    val authFlowProvider: AuthFlowProvider,
    val constraintLinker: ConstraintLinker,
    val userFlowProvider: UserFlowProvider,
    val userRepository: UserRepository
) : ViewModel()
