/*
 * Renders one of two screen bodies, chosen by which public constructor built the object. Both take
 * the same two arguments, and only their order sets kind: (navController, viewModel) gives 0 and
 * (viewModel, navController) gives 1. For kind 0, invoke hands off to ScreenScaffold with the
 * current composer. For any other kind it draws a full-width box holding a back button, which
 * sends NavigateBackAction to the view model.
 */
package app.assessment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavController

class ScreenBodyContent private constructor(
    private val kind: Int,
    private val viewModel: CounsellingViewModel,
    private val navController: NavController,
) {
    /**
     * Navigation controller first selects kind 0, the scaffold body.
     */
    constructor(navController: NavController, viewModel: CounsellingViewModel) : this(
        0,
        viewModel,
        navController,
    )

    /**
     * View model first selects kind 1, the back-button row.
     */
    constructor(viewModel: CounsellingViewModel, navController: NavController) : this(
        1,
        viewModel,
        navController,
    )

    @Composable
    operator fun invoke(): Unit {
        when (kind) {
            0 -> {
                ScreenScaffold(navController, viewModel, currentComposer, 0)
            }
            else -> {
                // The button is aligned to the start edge, centred vertically, inside a box
                // spanning the full width.
                Box(modifier = Modifier.fillMaxWidth(1.0f)) {
                    IconButton(
                        onClick = {
                            viewModel.onEvent(NavigateBackAction.instance)
                        },
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .semantics {
                                // The "btnBack" tag lets UI tests find this button.
                                testTag = "btnBack"
                            },
                        content = BackIconContent
                    )
                }
            }
        }
        return Unit
    }
}
