/*
 * Builds a bottom-sheet body for a column scope. The class is written as a plain function value:
 * invoke receives the ColumnScope, the Composer and the change flags, skips the whole group when
 * nothing needs redrawing, and otherwise builds the content lambda and runs it with the same
 * composer. The sheet shows a title row with a clickable text, a divider, a read-only search row,
 * a scrolling FlowRow built from the jobs list, and an apply button. The view model is shared by
 * every interactive part: each click handler receives it, and the button's enabled flag is read
 * from its state flow.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ResultCallback as SelectorCallback
import app.ui3.UiUtils.Companion.MediumOutlinedButton
import app.filters.FilterNavigationAction
import androidx.compose.foundation.rememberScrollState as rememberContentScrollState
import androidx.compose.foundation.verticalScroll as scrollableContent
import app.theme.getAdaptiveLayoutSpec
import app.theme.getLocalThemeColors
import app.theme.ColorPalette
import app.typography.TypographyTokens
import kotlinx.coroutines.CoroutineScope
import app.ui.DispatchLambda
import androidx.navigation.NavController
import app.jobs.FilterResultCallback as FilterTextClickHandler
import app.jobs.FunctionalAreaFlowContent as ArrayOperation
import app.jobs.TextFieldDecorator as SearchFieldDecoration
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse.Item as AllJobsList
import com.dorreren.usermanagement.R
import androidx.compose.material3.SheetState

/**
 * The view model and navigator feed the click handlers, and the jobs list fills the FlowRow.
 * Context, the coroutine scope, onSuccess and the sheet state are only handed on to the apply
 * button's NetworkCheckAction.
 */
class ApplyBottomSheetContent(
    private val viewModel: JobsFilterViewModel,
    private val navigator: NavController,
    private val jobs: List<AllJobsList>,
    private val context: Context,
    private val repository: CoroutineScope,
    private val onSuccess: DispatchLambda,
    private val toaster: SheetState
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * FlowRow is marked ExperimentalLayoutApi, so the opt-in is needed for it to compile.
     */
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The change flags are masked with 0x51 and compared with 16. For example, changed = 16
        // gives 16, so the group is skipped if the composer also reports skipping. Changed = 17
        // gives 17, so the body is composed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping must close the group the caller opened. Returning without this call would
            // leave the composer's group structure unbalanced.
            composer.skipToGroupEnd()
            return
        }

        // The body is only built here. It runs at the end of invoke, under the composer that was
        // passed in.
        val content: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .padding(
                        start = getAdaptiveLayoutSpec().sheetPadding,
                        end = getAdaptiveLayoutSpec().sheetPadding,
                        bottom = getAdaptiveLayoutSpec().sheetPadding
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // SpaceBetween pins the title to the start and the clickable text to the end. Top
                // alignment keeps them level when the title wraps to two lines.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = getAdaptiveLayoutSpec().sheetPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The title is capped at two lines, and any longer text ends in an ellipsis.
                    Text(
                        text = stringResource(R.string.all_jobs_title),
                        modifier = Modifier,
                        color = ColorPalette.accent,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = getLocalThemeColors().bodyText.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // ClickableText passes the offset of the tapped character to onClick. The
                    // handler is built with the view model and the fixed value 4.
                    ClickableText(
                        text = buildAnnotatedString {
                            // The accent colour is applied through a span around the whole
                            // appended string, not through the TextStyle below.
                            withStyle(SpanStyle(color = ColorPalette.accent)) {
                                append(stringResource(R.string.upload_resume_add))
                            }
                        },
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = TypographyTokens.fontFamily,
                            textAlign = TextAlign.End
                        ),
                        onClick = FilterTextClickHandler(viewModel, 4)
                    )
                }
                // A one-dp divider separates the title row from the search row.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = ColorPalette.divider
                )
                // The interaction source is remembered so that the text field and its decoration
                // share one instance across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                // The text field inside is disabled, so tapping this row is the only way the
                // search area reacts. It runs FilterNavigationAction with 12, the view model and
                // the navigator.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = getAdaptiveLayoutSpec().rowPadding)
                        .clickable(onClick = FilterNavigationAction(12, viewModel, navigator)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The value is fixed and enabled is false, so nothing can be typed here. The
                    // onSearch and onValueChange callbacks are remembered so that the same
                    // instances survive recomposition. The decoration receives the shared
                    // interaction source and 0, and wraps the inner field.
                    BasicTextField(
                        value = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(getAdaptiveLayoutSpec().searchFieldHeight),
                        enabled = false,
                        textStyle = getLocalThemeColors().bodyText.copy(color = ColorPalette.inputText),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = remember { SelectorCallback(13) }),
                        onValueChange = remember { SelectorCallback(14) },
                        singleLine = true,
                        interactionSource = interactionSource,
                        decorationBox = { innerTextField ->
                            SearchFieldDecoration(interactionSource, 0).invoke(innerTextField)
                        }
                    )
                }

                // The FlowRow scrolls vertically with its own remembered scroll state. Its
                // children come from ArrayOperation, built from the jobs list and the view model,
                // and invoked inside the row's scope.
                FlowRow(
                    modifier = Modifier
                        .padding(getAdaptiveLayoutSpec().listPadding)
                        .fillMaxWidth()
                        .scrollableContent(rememberContentScrollState())
                ) {
                    // The items are emitted inside this FlowRow scope.
                    with(ArrayOperation(jobs, viewModel)) { invoke() }
                }

                // The enabled flag is collected from the view model's state flow, so the button
                // recomposes whenever isFunctionalAreaButtonEnabled changes. The click runs
                // NetworkCheckAction with the constructor values and 1.
                MediumOutlinedButton(
                    text = stringResource(R.string.all_jobs_apply),
                    tag = "btnApply",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = getAdaptiveLayoutSpec().sheetPadding),
                    textCase = true,
                    enabled = viewModel.state.collectAsState().value.isFunctionalAreaButtonEnabled,
                    onClick = NetworkCheckAction(context, repository, onSuccess, toaster, viewModel, 1)
                )
            }
        }
        // A composable lambda takes the composer and the change flags as trailing parameters
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
