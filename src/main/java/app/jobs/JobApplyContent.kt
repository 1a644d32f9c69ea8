/*
 * Lays out the state-selection screen, with available states on the left and the chosen ones plus
 * a save button on the right. Each half gets equal width. Selection changes go to the view model
 * as events, while the loading and success flags are read from its UI state flow. An error overlay
 * replaces the whole screen whenever the location UI state carries an error message.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.StateResponse

@Composable
internal fun JobApplyContent(
    paddingValues: PaddingValues,
    uiState: JobLocationUIState,
    states: List<StateResponse.Item>,
    selectionState: LazyListState,
    selectedItems: MutableList<StateResponse.Item>,
    viewModel: StateCitySelectionViewModel,
    listState: MutableIntState,
    entries: ArrayList<*>,
    isEditMode: Boolean,
    onItemClick: (StateResponse.Item) -> Unit,
    jobId: String,
    navEntry: NavController,
    context: Context,
    supportEmail: String
) {
    // Drives both the preselect condition and the key of the effect at the bottom.
    val isEmpty = states.isEmpty()
    // A Box stacks its children, so the error overlay drawn after the Row covers it.
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.colorTransparent)
                .padding(paddingValues)
        ) {
            // Both halves use weight 1f, so the state list and the selection column split the
            // row's width evenly.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = selectionState
            ) {
                // Row content comes from stateListItems, which also receives the stored index
                // holder and the entries list.
                stateListItems(uiState, states, viewModel, listState, entries)
            }

            // Preselect the state at the stored index while nothing is selected yet
            if (!isEmpty && selectedItems.isEmpty()) {
                // Sent once per stored index while selectedItems stays empty. An index outside
                // states is skipped.
                LaunchedEffect(listState.intValue) {
                    val first = states.getOrNull(listState.intValue) ?: return@LaunchedEffect
                    val event = StateClicked(first)
                    viewModel.onEvent(event)
                }
            }

            Column(
                modifier = Modifier
                    .padding(appDimens().spacingNormal)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // imePadding keeps the selected list above the on-screen keyboard.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding(),
                    contentPadding = PaddingValues(appDimens().spacingNormal),
                    verticalArrangement = Arrangement.spacedBy(appDimens().spacingNormal)
                ) {
                    // jobId and onItemClick are handed on to the builder of each selected row.
                    selectedStateItems(selectedItems, viewModel, onItemClick, jobId)
                }
                // The label depends on isEditMode: the eyebrow string in edit mode, the
                // Description string otherwise. The button stays enabled, and its loading and
                // success flags are collected live from the view model's state.
                MediumOutlinedButton(
                    text = if (isEditMode) stringResource(R.string.eyebrow) else stringResource(R.string.Description),
                    testTag = "btnSave",
                    modifier = Modifier.padding(vertical = appDimens().spacingLarge),
                    enabled = true,
                    isLoading = viewModel.uiState.collectAsState().value.isLoading,
                    isSuccess = viewModel.uiState.collectAsState().value.isSuccess,
                    onClick = { onSaveClicked(isEditMode, viewModel, navEntry) }
                )
            }
        }
        // The white full-screen overlay appears when either error field is set.
        if (uiState.errorMessage != null || uiState.apiErrorMessage != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // errorMessage takes precedence over apiErrorMessage. A tap calls
                // ResumeActionHandler with the context, the view model and the support email.
                ErrorView(
                    message = uiState.errorMessage ?: uiState.apiErrorMessage
                        ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    onClick = {
                        ResumeActionHandler(context, viewModel, supportEmail)
                    }
                )
            }
        }
        // Keyed on whether states is non-empty, so LoadFirstItemLambda runs on first composition
        // and again each time the list switches between empty and filled, not on every content
        // change.
        LaunchedEffect(!isEmpty) {
            LoadFirstItemLambda(states, selectionState, viewModel)
        }
    }
}
