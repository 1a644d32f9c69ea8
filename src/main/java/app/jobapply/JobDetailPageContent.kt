/*
 * Draws the document-upload page of the job apply flow: a heading, then a cover letter block and a
 * portfolio link block, each shown only when the job flow has a non-null value for that field. A
 * value of 1 in either field adds a primary-coloured star to that block's label. The cover letter
 * block is driven by the document in JobApplyViewModel's state; it passes the two launchers on,
 * sends removal to removeDocument, and writes answer changes into onAnswerChange. The portfolio
 * block lists the state's portfolioLinks, offers a button that calls addPortfolioLink, and shows a
 * caption while no link exists.
 */
package app.jobapply

import app.events.SdkUtils
import app.theme.ColorPalette
import app.typography.TypographyTokens
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import com.dorreren.usermanagement.R

/**
 * The body reads viewModel.state through collectAsState, so each new state value recomposes the
 * parts that read it.
 */
@Composable
fun JobDetailPageContent(
    paddingValues: PaddingValues,
    jobFlow: JobFlow?,
    viewModel: JobApplyViewModel,
    context: Context,
    onCoverLetterClick: ManagedActivityResultLauncher<String, Uri?>,
    onPortfolioClick: ManagedActivityResultLauncher<String, Uri?>,
    onAnswerChange: MutableState<Boolean>
){
    // The scaffold's paddingValues are added to the medium inset only on the top and bottom. The
    // start and end edges use the medium inset alone.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(
                start = SdkUtils.dimens().medium,
                top = paddingValues.calculateTopPadding() + SdkUtils.dimens().medium,
                end = SdkUtils.dimens().medium,
                bottom = paddingValues.calculateBottomPadding() + SdkUtils.dimens().medium
            )
    ) {
        Text(
            text = stringResource(R.string.upload_documents),
            color = ColorPalette.headingText,
            style = SdkUtils.typography().headingStyle
        )
        Spacer(modifier = Modifier.height(SdkUtils.dimens().medium))

        // A null coverLetter hides the whole block. Even with a non-null coverLetter, nothing
        // appears while the state has no coverLetterDocument, because the let below runs only on a
        // non-null document.
        if (jobFlow?.coverLetter != null) {
            viewModel.state.collectAsState().value.coverLetterDocument?.let { coverLetterDocument ->
                val coverLetterTitle = buildAnnotatedString {
                    append(stringResource(R.string.cover_letter))
                    // Required Star if coverLetter == 1
                    if (jobFlow.coverLetter == 1) {
                        withStyle(SpanStyle(color = ColorPalette.primary)) {
                            append("*")
                        }
                    }
                }
                Text(
                    text = coverLetterTitle,
                    color = ColorPalette.labelText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = TypographyTokens.fontFamily
                )
                Spacer(modifier = Modifier.height(SdkUtils.dimens().mediumSmall))
                // The answer lambda is kept with remember, so the same instance survives
                // recompositions, and it writes the flag into the caller's MutableState. The
                // trailing lambda removes this exact document through the view model.
                context.documentUploadSection(
                    onCoverLetterClick = onCoverLetterClick,
                    onPortfolioClick = onPortfolioClick,
                    doc = coverLetterDocument,
                    title = stringResource(R.string.upload_cv_here),
                    onAnswerChange = remember { { isAnswered: Boolean -> onAnswerChange.value = isAnswered } }
                ) { viewModel.removeDocument(coverLetterDocument) }
                Spacer(modifier = Modifier.height(SdkUtils.dimens().extraLarge))
            }
        }
        // The block is shown whenever projectPortfolioLink is non-null. As with the cover letter,
        // a value of 1 adds the star to the label.
        if (jobFlow?.projectPortfolioLink != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val portfolioTitle = buildAnnotatedString {
                    append(stringResource(R.string.project_portfolio_link))
                    if (jobFlow.projectPortfolioLink == 1) {
                        withStyle(SpanStyle(color = ColorPalette.primary)) {
                            append("*")
                        }
                    }
                }
                Text(
                    text = portfolioTitle,
                    color = ColorPalette.labelText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = TypographyTokens.fontFamily
                )
                // The semantics block is remembered so it is not rebuilt on each recomposition. It
                // marks the clickable row as a button for accessibility services.
                val buttonSemantics: SemanticsPropertyReceiver.() -> Unit = remember { { role = Role.Button } }
                // Tapping anywhere in this row calls addPortfolioLink. The padding is applied to
                // the modifier returned by SdkUtils.roundedBorder, so it sits inside that row's
                // bounds.
                Row(
                    modifier = SdkUtils.roundedBorder(
                        Modifier
                            .semantics(properties = buttonSemantics)
                            .clickable { viewModel.addPortfolioLink() }
                            .background(color = ColorPalette.primaryLight),
                        1,
                        ColorPalette.primary,
                        RoundedCornerShape(4)
                    ).padding(
                        horizontal = SdkUtils.dimens().small,
                        vertical = SdkUtils.dimens().extraSmall
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2132017189),
                        color = ColorPalette.primary,
                        style = SdkUtils.typography().buttonStyle
                    )
                    Spacer(modifier = Modifier.width(SdkUtils.dimens().extraSmall))
                    Icon(
                        painter = painterResource(R.drawable.forward_icon),
                        contentDescription = "Forward Icon",
                        modifier = Modifier.size(SdkUtils.dimens().mediumSmall),
                        tint = ColorPalette.primary
                    )
                }
            }
            val portfolioLinks = viewModel.state.collectAsState().value.portfolioLinks
            // Each link is shown as plain text with medium spacing between items. The content
            // padding adds space above the first item and below the last one.
            LazyColumn(
                contentPadding = PaddingValues(vertical = SdkUtils.dimens().mediumLarge),
                verticalArrangement = Arrangement.spacedBy(SdkUtils.dimens().medium)
            ) {
                // The links are collected from the state above, so the list rebuilds when
                // they change.
                items(portfolioLinks) { link ->
                    Text(text = link)
                }
            }
            // This reads the same state again. Both reads come from one composition, so the
            // caption appears exactly when the list above is empty.
            if (viewModel.state.collectAsState().value.portfolioLinks.isEmpty()) {
                // imePadding keeps the caption clear of the on-screen keyboard while the keyboard
                // is open.
                Box(
                    modifier = Modifier
                        .imePadding()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.provide_link_error),
                        fontWeight = FontWeight.Medium,
                        style = SdkUtils.typography().captionStyle
                    )
                }
            }
        }
    }
}
