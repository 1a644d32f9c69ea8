/*
 * Builds the selection screen from a Hilt-provided StateCitySelectionViewModel. The job id is sent
 * to the view model once, when the screen first composes. The screen then reads the states, the
 * filtered cities and the state ids of the selected cities from the view model's UI state. These
 * values go, with navigation, context, a remembered list state and a selected index, into a
 * ListFactory that serves as the Scaffold content, with SkillsScaffold as the top bar. A separate
 * shimmering placeholder draws rows of white blocks.
 */
package app.jobs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.valentinilk.shimmer.shimmer
import theme.AdaptiveLayoutSpec
import typography.ColorPalette
import app.ui.DispatchLambda
import com.dorreren.usermanagement.R

internal object SkillsScreens {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun SkillSelectionScreen(
        navController: NavController,
        jobId: String, flag: Boolean,
        onItemClick: DispatchLambda
    ) {
        val context = LocalContext.current
        val stateCityViewModel: StateCitySelectionViewModel = hiltViewModel()

        // Keyed on Unit, so the effect runs once per entry into composition and is not relaunched
        // if jobId changes later.
        LaunchedEffect(Unit) {
            stateCityViewModel.sendMessage(jobId)
        }

        val label = stringResource(R.string.locations)
        // Each collectAsState call reads the same state flow, so uiState, states and selectedItems
        // all come from one snapshot and refresh together on each emission.
        val uiState = stateCityViewModel.uiState.collectAsState().value
        val states = stateCityViewModel.uiState.collectAsState().value.stateList
        val selectedItems = stateCityViewModel.uiState.collectAsState().value.filteredCity
        // State ids of the cities currently marked as selected
        val items = stateCityViewModel.uiState.collectAsState().value.cityList
            .filter { it.isSelected.value }.map { it.state?.id }
        // Remembered here and passed down, so the list keeps its scroll position across
        // recompositions.
        val listState = rememberLazyListState()
        // Starts at index 0 and survives recomposition, but not leaving and re-entering
        // composition.
        val selectedIndex = remember { mutableIntStateOf(0) }

        // Exposes test tags as resource ids, so UI automation tools can find the screen's tagged
        // nodes.
        val modifier1 = Modifier.semantics { testTagsAsResourceId = true }
        // ListFactory is passed directly as the content lambda, so it receives the Scaffold's
        // content padding.
        Scaffold(
            modifier = modifier1,
            topBar = { SkillsScaffold(navController) },
            content = ListFactory(
                uiState = uiState,
                states = states,
                listState = listState,
                selectedItems = selectedItems,
                viewModel = stateCityViewModel,
                selectedIndex = selectedIndex,
                entries = items,
                flag = flag,
                onItemClick = onItemClick,
                label = label,
                navEntry = navController,
                context = context,
                jobId = jobId
            )
        )
    }


    @Composable
    fun LoadingPlaceholder() {
        // The shimmer is applied to the whole row, so every block below animates as one surface.
        val shimmerModifier = Modifier
            .fillMaxSize().shimmer()



        // The two repeat blocks make 20 columns of weight 1f each, so each gets one twentieth of
        // the row width; on a 400dp row that is 20dp per column.
        Row(modifier = shimmerModifier) {
            repeat(10) {
                Column(
                    modifier = Modifier.weight(1f).padding(bottom = AdaptiveLayoutSpec().bottomPadding),
                    horizontalAlignment = Alignment.Start
                ) {
                    // These first ten blocks keep square corners.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AdaptiveLayoutSpec().placeholderHeight)
                            .background(ColorPalette.colorWhite)
                    )
                    // The spacer puts vertical space under each block, inside the column's bottom
                    // padding.
                    Spacer(Modifier.height(AdaptiveLayoutSpec().spacerHeight))
                }
            }
            repeat(10) {
                Column(
                    modifier = Modifier.weight(1f).padding(bottom = AdaptiveLayoutSpec().bottomPadding),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Clipping comes before background, so the white fill takes the 16 percent
                    // rounded corners; this is the only difference from the first ten columns.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AdaptiveLayoutSpec().placeholderHeight)
                            .clip(RoundedCornerShape(16))
                            .background(ColorPalette.colorWhite)
                    )
                    Spacer(modifier = Modifier.height(AdaptiveLayoutSpec().spacerHeight))
                }
            }
        }

    }

    /**
     * The top bar used by SkillSelectionScreen.
     */
    @Composable
    fun SkillsScaffold(navController: NavController) {
        // A white surface with a 4dp shadow lifts the bar above the list content that scrolls
        // under it.
        Surface(
            color = Color.White,
            shadowElevation = 4.dp,
            content = { buildSkillSelectionScreen(navController = navController) }
        )
    }
}
