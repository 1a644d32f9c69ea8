/*
 * Builds three pieces of the onboarding top area, chosen by kind. These are a navigation button, a
 * white top app bar that nests that button, and an else branch that passes the state, scroll
 * behavior, handler and enabled flag to TextFieldComposable.f. The same untyped source and
 * stateHolder are cast differently per kind, and the kind 1 bar passes its own dependencies to a
 * new kind 0 instance.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import app.common.SemanticsBlock
import androidx.compose.material3.TopAppBarScrollBehavior

class OnboardingLambda(
    private val kind: Int,
    private val source: Any,
    private val enabled: Boolean,
    private val stateHolder: State<*>,
    private val handler: v3.r_2,
) {

    // kind 0: navigation icon, kind 1: top bar, otherwise: sheet content
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val e1 = source
        val g = stateHolder
        when (kind) {
            0 -> {
                // The button is enabled only when userName in the collected state is non-null and
                // enabled is true; with userName null it stays disabled even if enabled is true.
                val showButton =
                    (e1 as OnboardingViewModel).uiState.collectAsState().value.userName != null && enabled
                // Here stateHolder must be a MutableState; the click action receives it together
                // with handler.
                IconButton(
                    onClick = ResetAndInvokeAction(g as MutableState<*>, handler, 0),
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = remember { SemanticsBlock(6) },
                    ),
                    enabled = showButton,
                    content = OnboardingComposables.navigationIcon,
                )
            }

            1 -> {
                Box(modifier = Modifier.background(Color.White, RectangleShape)) {
                    // The navigation icon re-enters this class with kind 0 and the same
                    // dependencies, so source must be an OnboardingViewModel here too. Both
                    // container colors are white, so the bar stays white when content scrolls
                    // under it.
                    TopAppBar(
                        title = OnboardingComposables.title,
                        modifier = Modifier,
                        navigationIcon = {
                            OnboardingLambda(0, e1 as OnboardingViewModel, enabled, g, handler)()
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.White,
                            scrolledContainerColor = Color.White,
                            navigationIconContentColor = Color.Black,
                            titleContentColor = Color.Black,
                        ),
                    )
                }
            }

            else -> {
                // In this branch stateHolder must hold a Boolean and source must be a TopAppBarScrollBehavior,
                // or the casts throw.
                android.support.v4.media.session.TextFieldComposable.f(
                    g.value as Boolean,
                    e1 as TopAppBarScrollBehavior,
                    handler,
                    enabled,
                )
            }
        }
    }
}
