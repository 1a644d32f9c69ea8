@file:OptIn(ExperimentalMaterialApi::class)

package app.jobs

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.Skill

// The all-skills screen's pieces (g5.DecoderBase.AllSkillsScreen, ComposeRouteHandler's variant 19,
// all_skills) that no file holds under any name: its first load, its Scaffold content and top bar.

/** The screen's first load (R8's effect block, continuation last): the route's picked skill ids. */
class EmitEventSuspend(private val viewModel: FilterViewModel, private val skillIds: String?, continuation: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.onEvent(OnLoadScreen2(skillIds))
        return Unit
    }
}

/**
 * The screen's Scaffold content (R8's content lambda, the values it captured in the order the screen
 * passes them): the search field (search text, search done), the paged skills with a check box each
 * (a row's tap is SkillToggleAction: at most 15, the 16th shows [onMessage]'s snackbar) and the
 * pull-to-refresh indicator. [selection] is not read by the list.
 */
internal class CareerProScreenContent(
    private val refreshState: PullRefreshState,
    private val skills: LazyPagingItems<*>,
    private val selection: MutableState<*>,
    private val viewModel: FilterViewModel,
    private val listState: LazyListState,
    private val uiState: AllSkillsUiState,
    private val onMessage: ((Any?) -> Any?)?,
    private val title: String,
    private val context: Context,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SkillsList(padding) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun SkillsList(padding: PaddingValues) {
        val limitText = stringResource(R.string.max_skills)
        Box(Modifier.fillMaxSize().padding(padding).pullRefresh(refreshState)) {
            Column(Modifier.fillMaxSize()) {
                OutlinedTextField(
                    value = uiState.searchText,
                    onValueChange = { viewModel.onEvent(SearchTextChanged(it)) },
                    placeholder = { Text(title) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { viewModel.onEvent(SearchDoneClicked.INSTANCE) }),
                    modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("skillSearch"),
                )
                LazyColumn(Modifier.fillMaxSize(), state = listState) {
                    items(skills.itemCount) { index ->
                        val skill = skills[index] as Skill?
                        val toggle = SkillToggleAction(skills, index, uiState, { data: Any? -> onMessage?.invoke(data) }, limitText, viewModel)
                        Row(
                            Modifier.fillMaxWidth().clickable { toggle.invoke() }.testTag("skill_$index"),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked = uiState.skillIds.contains(skill?.id), onCheckedChange = null)
                            Text(skill?.name.orEmpty())
                        }
                    }
                }
            }
            PullRefreshIndicator(skills.loadState.refresh is LoadState.Loading, refreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * The screen's top bar: back, the title, and Done, which hands the picked skill ids back to the
 * screen below under the route's own key ("skill_ids", comma-separated; null when none) and closes.
 */
class AllSkillsTopBar(private val navController: NavController, private val viewModel: FilterViewModel) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TopBar() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun TopBar() {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(stringResource(R.string.skills), Modifier.weight(1f))
            TextButton(onClick = { done() }, modifier = Modifier.testTag("btnDone")) { Text(stringResource(R.string.done_text)) }
        }
    }

    private fun done() {
        val ids = (viewModel.state.value as AllSkillsUiState).skillIds
        navController.previousBackStackEntry?.savedStateHandle?.set("skill_ids", if (ids.isEmpty()) null else ids.joinToString(","))
        navController.popBackStack()
    }
}
