/*
 * Renders a resume upload step as a Compose screen, driven by the view model's state flow. It lays
 * out a title, a dashed upload box that opens a file picker, a description, and a document list
 * built by resumeDocumentItems with an empty placeholder. The picker result goes to a
 * ResumeFilePickResult built from the same context, flag, view model and callback. On top of the
 * content it stacks, in drawing order, a loading indicator, an error overlay with retry, and an
 * offline overlay, so each later layer hides the earlier ones.
 */
package app.jobs

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.R
import app.components.LoadingIndicator
import app.theme.ColorPalette
import app.theme.getLocalDimensions
import app.theme.getLocalThemeColors
import common.ErrorView

/**
 * All inputs are fixed at construction, so a change in isRequired, isConnected or draft shows up
 * only through a new instance; only the view model's state changes the UI on its own.
 */
class ResumeUploadScreen(
    private val viewModel: CareerProDocumentViewModel,
    private val context: Context,
    private val isRequired: Boolean,
    private val onUpload: (Any?) -> Unit,
    private val isConnected: Boolean,
    private val draft: JobDraftResponse?,
    ) {
    /**
     * The padding p1 is applied to the main column and the loading indicator but not to the error
     * and offline overlays, which fill the whole Box.
     */
    @Composable
    operator fun invoke(
        p1: PaddingValues
    ) {
        // collectAsState subscribes to the flow and recomposes this function on each new value;
        // this snapshot feeds the list and the empty-state test.
        val state = viewModel.state.collectAsState().value

        // A fresh ResumeFilePickResult is built on every composition, and the launcher delivers
        // results to the one from the latest composition.
        val resumePicker = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResumeFilePickResult(context, isRequired, viewModel, onUpload)
        )

        // The Box stacks its children: the main Column first, then each overlay below in source
        // order, each drawn above the previous.
        Box {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(p1)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title is held to one line with an ellipsis; when isRequired is true a single
                // asterisk is appended, so "X" becomes "X*" with only the asterisk in
                // requiredMarkColor.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.build_profile_categories))
                        // Required sections get a trailing asterisk
                        if (isRequired) {
                            withStyle(SpanStyle(color = ColorPalette.requiredMarkColor)) {
                                append("*")
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = getLocalDimensions().screenPadding,
                            top = getLocalDimensions().sectionPadding,
                            end = getLocalDimensions().screenPadding,
                            bottom = getLocalDimensions().sectionPadding
                        ),
                    color = ColorPalette.titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = getLocalThemeColors().titleStyle.copy(fontWeight = FontWeight.Medium),
                )

                // The whole dashed box is the tap target; each tap calls launchResumePicker with
                // the launcher registered above and onUpload.
                Column(
                    modifier = Modifier
                        .padding(horizontal = getLocalDimensions().screenPadding)
                        .background(ColorPalette.uploadBoxBackground)
                        .dashedBorder(2.dp, ColorPalette.dashedBorderColor, RoundedCornerShape(6), 2.dp, 2.dp)
                        .semantics { }
                        .clickable { launchResumePicker(context, resumePicker, onUpload) },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(vertical = getLocalDimensions().screenPadding),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Color.Unspecified as the tint draws the drawable in its own colours
                        // instead of recolouring it.
                        Icon(
                            modifier = Modifier
                                .padding(getLocalDimensions().iconPadding),
                            painter = painterResource(R.drawable.ic_upload_resume),
                            contentDescription = "Upload Resume",
                            tint = Color.Unspecified
                        )
                        Text(
                            modifier = Modifier
                                .padding(getLocalDimensions().textPadding),
                            color = ColorPalette.secondaryTextColor,
                            text = stringResource(R.string.upload_your_resume),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = getLocalThemeColors().bodyStyle,
                        )
                    }
                }

                // The description is also cut to one line and has no bottom padding because the
                // list area follows directly.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = getLocalDimensions().screenPadding,
                            top = getLocalDimensions().sectionPadding,
                            end = getLocalDimensions().screenPadding
                        ),
                    color = ColorPalette.descriptionTextColor,
                    text = stringResource(R.string.upload_your_resume_description),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = getLocalThemeColors().bodyStyle.copy(fontWeight = FontWeight.Medium),
                )

                // weight(1f) gives this Box all height left after the title, upload box and
                // description, so the list scrolls inside that space instead of pushing them off
                // screen.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // Both floats survive recomposition through remember, start at 0.5 and 0, and
                    // reset only if this Box leaves the composition; they are handed to
                    // resumeDocumentItems.
                    val ratioState = remember { mutableFloatStateOf(0.5f) }
                    val offsetState = remember { mutableFloatStateOf(0f) }

                    LazyColumn(
                        modifier = Modifier.padding(getLocalDimensions().listPadding),
                        state = rememberLazyListState(),
                        contentPadding = PaddingValues(getLocalDimensions().sectionPadding),
                        verticalArrangement = Arrangement.spacedBy(getLocalDimensions().itemSpacing),
                    ) {
                        // The rows come from resumeDocumentItems, given the same state snapshot
                        // and the draft passed to the constructor.
                        resumeDocumentItems(state, offsetState, viewModel, ratioState, draft)
                    }

                    // Empty state when nothing is loading, failed, uploaded or drafted
                    if (state.isUploadDocLoading == false && state.isGetUserProfileLoading == false && state.errorMessage == null && state.documents.isEmpty() && (state.jobDraftData?.resume == null && state.applyFlowDocument == null)) {
                        // The placeholder fills the weighted Box and draws over the LazyColumn; it
                        // appears only when nothing is loading, there is no error, state.documents
                        // is empty, and neither a draft resume nor an apply-flow document is set.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                modifier = Modifier,
                                painter = painterResource(R.drawable.ic_drive_icon),
                                contentDescription = "contentDescription",
                                tint = ColorPalette.iconTint
                            )

                            Spacer(modifier = Modifier.padding(getLocalDimensions().spacerPadding))

                            Text(
                                text = stringResource(R.string.upload_from_drive),
                                color = ColorPalette.secondaryTextColor,
                                textAlign = TextAlign.Center,
                                style = getLocalThemeColors().captionStyle,
                            )
                        }
                    }
                }
            }

            // Either loading flag shows the indicator over the content; the error and offline
            // overlays come after it, so they hide it when they are also active.
            if (viewModel.state.collectAsState().value.isUploadDocLoading || viewModel.state.collectAsState().value.isGetUserProfileLoading) {
                LoadingIndicator(Modifier.padding(p1))
            }

            // A non-null errorMessage covers the whole Box with a white panel, hiding the content
            // and the loading indicator; retry is delegated to viewModel.retry().
            viewModel.state.collectAsState().value.errorMessage?.let { error ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                ) {
                    ErrorView(
                        message = error,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        onRetry = { viewModel.retry() },
                    )
                }
            }

            // isConnected is a constructor value, so this panel stays until a new instance is
            // composed with true; its retry handler is empty, so tapping retry changes nothing,
            // and being drawn last it hides every other layer.
            if (!isConnected) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                ) {
                    ErrorView(
                        message = "No Internet Connection",
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        onRetry = { },
                    )
                }
            }
        }
    }

}
