package app.jobs

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.DispatchLambda
import app.ui2.SelectionAction
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.StateResponse

// The job-location picker's pieces that SkillsScreens.SkillSelectionScreen names and no file holds
// under any name (the screen on ComposeRouteHandler's variant 16: city_ids, is_build_profile).

/** The screen's first load: the route's comma-separated city ids, as sendMessageEffect sends them. */
fun StateCitySelectionViewModel.sendMessage(message: String) = onEvent(LoadScreenWithIds(commaSeparatedIds = message))

/**
 * The picker's Scaffold content: the state chips (FilterChipItemContent, the selected chip's index
 * in selectedIndex), the selected state's cities with a check box each (CitySelectionHandler: at
 * most three, a fourth shows a snackbar through onItemClick), and the save button, enabled by the
 * state's isSaveButtonEnabled, which hands the choice back and closes the screen (SelectionAction:
 * selected cities as JSON when flag (building the profile) is set, else the city ids).
 */
fun ListFactory(
    uiState: JobLocationUIState,
    states: List<StateResponse.Item>,
    listState: LazyListState,
    selectedItems: List<CityItem>,
    viewModel: StateCitySelectionViewModel,
    selectedIndex: MutableIntState,
    entries: List<Int?>,
    flag: Boolean,
    onItemClick: DispatchLambda,
    label: String,
    navEntry: NavController,
    context: Context,
    jobId: String,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(Modifier.fillMaxSize().padding(padding)) {
        Text(label, Modifier.padding(16.dp))
        LazyRow(state = listState) {
            items(states.size) { index -> FilterChipItemContent(index, states, viewModel, selectedIndex, entries) }
        }
        LazyColumn(Modifier.weight(1f)) {
            items(selectedItems.size) { index ->
                val city = selectedItems[index]
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = city.isSelected.value,
                        onCheckedChange = CitySelectionHandler(viewModel, city, { data: Any? -> onItemClick.invoke(data) }, context.getString(R.string.max_cities))::invoke,
                        modifier = Modifier.testTag("city_$index"),
                    )
                    Text(city.name.orEmpty())
                }
            }
        }
        Button(
            onClick = { SelectionAction(viewModel, navEntry, flag, 5).invoke() },
            enabled = uiState.isSaveButtonEnabled,
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("btnSave"),
        ) { Text(stringResource(R.string.submit)) }
    }
}

/** The picker's top bar: back, and the title. */
@Composable
fun buildSkillSelectionScreen(navController: NavController) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(stringResource(R.string.locations))
    }
}

