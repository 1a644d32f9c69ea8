/*
 * Renders the scaffold body of the job apply screen: a full-size white column holding a loading
 * title above a lazy list. An instance is passed where composable content taking the scaffold
 * padding, the composer and flags is expected, and render runs the body on that composer. The view
 * model's state is collected during composition and passed, with the context, both launchers and
 * the answers state, to JobApplyListContent, which builds the list rows.
 */
package app.jobapply

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.events.SdkUtils
import app.theme.ColorPalette
import jobapply.JobApplyListContent

class ApplyScaffoldContent(
    private val viewModel: JobFlowViewModel,
    private val context: android.content.Context,
    private val onNavigateBack: ManagedActivityResultLauncher<*, *>,
    private val onAmountTapped: ManagedActivityResultLauncher<*, *>,
    private val answers: MutableState<com.dorreren.usermanagement.data.model.DocumentModel?>
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * p1 carries the scaffold insets, and they are added to the medium adaptive padding at top and
     * bottom so content clears the bars.
     */
    override fun invoke(p1: PaddingValues, composer: Composer, p3: Int) = app.resume.landing.render(composer) {

        // Full-size white column padded by the scaffold insets plus the adaptive spacing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RectangleShape)
                .padding(
                    top = p1.calculateTopPadding() + SdkUtils.getAdaptiveLayoutSpec().mediumPadding,
                    bottom = p1.calculateBottomPadding() + SdkUtils.getAdaptiveLayoutSpec().mediumPadding,
                )
        ) {
            // Collecting here makes the column recompose on each state emission, so the list
            // content is rebuilt with the latest state.
            val uiState = viewModel.state.collectAsState().value

            // The wait_for_loading title is shown above the list whatever the state holds.
            androidx.compose.material3.Text(
                text = app.screens2.getStringResource(com.dorreren.usermanagement.R.string.wait_for_loading),
                modifier = Modifier.padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().horizontalPadding),
                color = ColorPalette.colorTitle,
                style = SdkUtils.getTypography().titleStyle,
            )

            // Horizontal content padding is uneven, large at start and small at end, and rows are
            // separated by the medium adaptive padding.
            LazyColumn(
                contentPadding = PaddingValues(
                    start = SdkUtils.getAdaptiveLayoutSpec().largePadding,
                    top = SdkUtils.getAdaptiveLayoutSpec().largePadding,
                    end = SdkUtils.getAdaptiveLayoutSpec().smallPadding,
                    bottom = SdkUtils.getAdaptiveLayoutSpec().largePadding,
                ),
                verticalArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec().mediumPadding),
                content = JobApplyListContent(uiState, context, onNavigateBack, onAmountTapped, answers, viewModel),
            )
        }
    }
}
