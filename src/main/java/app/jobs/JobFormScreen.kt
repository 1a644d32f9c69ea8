/*
 * Lays out a full-screen functional-area picker: a search field, a scrolling list and an add-more
 * button stacked in a column, with an error layer drawn over them when an error message is
 * present. Screen state is collected from listState's uiState flow, while the error text comes
 * from the viewModel argument. User actions go to handler objects built from listState,
 * navController and context.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavController
import app.common.SearchTextField
import app.screens2.getStringResource
import components.ErrorMessage as ErrorContent
import app.errors.ErrorRetryAction
import app.ui.UiActionHandler
import app.theme.appDimensions
import app.ui3.UiUtils
import app.coursedetail2.ActionDispatcher
import app.onboarding.SemanticsLambda
import app.sequences.UiEventLambda
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

@Suppress("UNCHECKED_CAST")
@Composable
fun JobFormScreen(
    viewModel: AllFunctionalAreasUiState,
    listState: JobFilterViewModel,
    areaList: List<FunctionalAreaResponse.Item>,
    navController: NavController,
    context: Context,
    title: String,
    paddingValues: PaddingValues
) {
    // Collecting here makes the screen recompose whenever the filter state emits, keeping the
    // search text and the add button current.
    val uiState = listState.uiState.collectAsState().value
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RectangleShape)
                .padding(paddingValues)
        ) {

            // The field shows uiState.searchText and reports changes through a UiEventLambda built
            // on listState.
            SearchTextField(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = appDimensions().spacingXLarge,
                        top = appDimensions().spacingLarge,
                        end = appDimensions().spacingXLarge,
                        bottom = appDimensions().spacingMedium
                    )
                    .semantics(false, remember { SemanticsLambda(10) } as SemanticsPropertyReceiver.() -> Unit),
                uiState.searchText,
                UiEventLambda(listState, 1)
            )

            // weight(1f) gives the list all the height left after the search field and the button,
            // so the button stays at the bottom while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = appDimensions().spacingXLarge)
                    .weight(1f),
                content = UiActionHandler(viewModel, areaList, listState, 22) as LazyListScope.() -> Unit
            )

            // Enabled only while uiState.isAddButtonEnabled is true.
            UiUtils.MediumOutlinedButton(
                text = getStringResource(R.string.add_more),
                tag = "btnAdd",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(appDimensions().spacingXLarge),
                textCase = true,
                enabled = uiState.isAddButtonEnabled,
                onClick = ActionDispatcher(10, listState, navController)
            )
        }

        // The error layer has an opaque white background, so the form underneath is fully hidden
        // rather than showing through behind the message. The view model clears the error as "".
        viewModel.errorMessage?.ifEmpty { null }?.let {
            // Drawn after the column inside the same Box, so it sits on top of the form.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RectangleShape)
            ) {
                // The message is centred, and retry is wired through ErrorRetryAction with
                // context, listState and title.
                ErrorContent(
                    it,
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    ErrorRetryAction(context, listState, title, 10)
                )
            }
        }
    }


}
