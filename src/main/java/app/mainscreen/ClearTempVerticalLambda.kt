package app.mainscreen

import androidx.navigation.NavController
import app.navigation.screens.BusinessVerticalScreen
import app.navigation.screens.QueryParam
import kotlinx.coroutines.CoroutineScope

class ClearTempVerticalLambda(
    private val owner: WebinarViewModel,
    private val navController: NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Only a null vertical opens the vertical screen; the initial empty string does not match.
        // The stored vertical is read too: back on home after a pick, the state is still the null it had.
        if (owner.uiStateFlow.value.vertical == null && owner.userRepository.loadSession() == null) {
            val pd = QueryParam("clearTempVertical", false)
            val s = BusinessVerticalScreen.createRoute(pd)
            navController.navigate(s)
        }
    }
}
