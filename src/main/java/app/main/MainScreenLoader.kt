package app.main

import app.content.remote.ReadFlagPrefLambda
import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.CoroutineScope

/**
 * MainContent launches it while isShowMainScreeen is false: reads the stored intro-slider flag
 * (ReadFlagPrefLambda; missing reads false) into isShowMainScreeen.
 */
class MainScreenLoader(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws unless userRepository is a WishlistAuthRepository, as in LoadUserLambda.
        viewModel.isShowMainScreeen.value = ReadFlagPrefLambda(viewModel.userRepository as WishlistAuthRepository)()
    }
}
