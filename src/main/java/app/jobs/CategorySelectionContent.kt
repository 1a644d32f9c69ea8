/*
 * Renders the build-profile checklist inside one ConstraintLayout: a header, up to four tappable
 * cards and a footer pinned to the bottom. Four boolean flags decide which cards are composed.
 * Each card's top links to the spacer below the card above it, so the constraint links must follow
 * the same flags that compose the blocks. Card colours, count badges, done indicators and the
 * button's enabled and loading states are all read from viewModel.uiState during composition, so
 * any state change recomposes the screen. Taps go to the view model, the navigation controller or
 * the shared bottom sheet, and the help link sets the caller-owned showDialog flag, which composes
 * HelpDialog.
 */
package app.jobs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import app.components.PrimaryButton
import app.dialogs.HelpDialog
import app.navigation.BuildProfileRoutes
import app.palette.AppFontFamily
import app.palette.BadgeBackground
import app.palette.BorderColor
import app.palette.CardBackground
import app.palette.RequiredMarkColor
import app.palette.SelectedBackground
import app.palette.SelectedBorder
import app.palette.TextPrimary
import app.palette.TextSecondary
import app.theme.appDimens
import app.theme.appTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dorreren.usermanagement.R

/**
 * Build-profile content: a header, the selectable cards (each with a completion
 * indicator) and a footer with the submit button and a help link.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategorySelectionContent(
    viewModel: BuildProfileViewModel,
    navController: NavHostController,
    onDialogResult: (String) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    showDialog: MutableState<Boolean>,
    isFullProfile: Boolean,
    showSkills: Boolean,
    isOptional: Boolean,
    showLocation: Boolean
) {
    // Each child is placed only through its constrainAs block, and a child with no vertical link
    // lands at the top of the layout. That is why every composed card needs a top link chosen to
    // match the blocks that are actually present.
    ConstraintLayout {
        // All thirteen references are created on every composition, including those for blocks a
        // flag leaves out. The anchors picked below therefore test the same flags that compose
        // their target blocks.
        val (header, categoryCard, categoryIndicator, categorySpacer,
            skillsCard, skillsIndicator, skillsSpacer,
            summaryCard, summaryIndicator, summarySpacer,
            locationCard, locationIndicator, footer) = createRefs()
        // The header sits at the top and is the anchor for the first visible card, whichever card
        // that turns out to be for the current flags.
        Column(
            modifier = Modifier
                .padding(horizontal = appDimens().screenPadding, vertical = appDimens().topPadding)
                .constrainAs(header) {
                    // Linking both start and end to the parent lets the fillMaxWidth header span
                    // the full width between the parent's edges.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The title is capped at two lines and the subtitle at three, both ending in an
            // ellipsis, so long strings have a fixed limit on how far they can push the cards
            // down.
            Text(
                text = stringResource(R.string.build_profile_title),
                modifier = Modifier.padding(bottom = appDimens().itemPadding),
                color = TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = appTypography().titleLarge
            )
            Text(
                text = stringResource(R.string.build_profile_subtitle),
                color = TextSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = appTypography().bodyMedium
            )
        }
        // Categories card
        if (isFullProfile) {
            // Composed only when isFullProfile is true. A non-empty selectedCategories list gives
            // SelectedBackground and SelectedBorder, and an empty list gives the default card
            // colours. RoundedCornerShape(6) takes a percentage, so each corner is 6% of the
            // card's smaller side.
            Column(
                modifier = Modifier
                    .padding(horizontal = appDimens().screenPadding)
                    .background(
                        if (viewModel.uiState.collectAsState().value.selectedCategories.isNotEmpty()) SelectedBackground
                        else CardBackground
                    )
                    .border(
                        1.dp,
                        SolidColor(
                            if (viewModel.uiState.collectAsState().value.selectedCategories.isNotEmpty()) SelectedBorder
                            else BorderColor
                        ),
                        RoundedCornerShape(6)
                    )
                    .constrainAs(categoryCard) {
                        // Only a top link is set here. The later cards align their start to this
                        // card's start when they follow it.
                        top.linkTo(header.bottom)
                    }
                    .semantics { role = Role.Button }
                    .clickable { navController.navigate(BuildProfileRoutes.SELECT_CATEGORY) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = appDimens().itemPadding, vertical = appDimens().itemPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is clipped to a circle. ContentScale.Crop fills the square iconSize
                    // box, so the circular clip leaves no empty corners.
                    Image(
                        painter = painterResource(R.drawable.ic_build_profile_category),
                        contentDescription = "Category Icon",
                        modifier = Modifier
                            .padding(horizontal = appDimens().itemPadding, vertical = appDimens().iconSpacing)
                            .size(appDimens().iconSize)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    // weight(1f) gives the label all the width left after the icon. A long label
                    // ellipsizes at two lines instead of squeezing the count badge off the row.
                    Text(
                        text = stringResource(R.string.build_profile_categories),
                        modifier = Modifier
                            .padding(horizontal = appDimens().iconSpacing, vertical = appDimens().badgePadding)
                            .weight(1f),
                        color = TextPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTypography().labelLarge.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // The badge appears only once at least one category is chosen, and it shows
                    // the plain count. For example, three selected categories render "3".
                    if (viewModel.uiState.collectAsState().value.selectedCategories.isNotEmpty()) {
                        // Modifier order builds the pill. The first padding is an outer margin,
                        // the background is drawn inside that margin, and the second padding
                        // insets the number within the pill. The text uses CardBackground as its
                        // colour against BadgeBackground.
                        Text(
                            text = viewModel.uiState.collectAsState().value.selectedCategories.size.toString(),
                            modifier = Modifier
                                .padding(
                                    start = appDimens().badgePadding,
                                    top = appDimens().badgePadding,
                                    end = appDimens().badgePadding,
                                    bottom = appDimens().badgePadding
                                )
                                .background(BadgeBackground, RoundedCornerShape(16))
                                .padding(horizontal = appDimens().itemPadding, vertical = appDimens().badgePadding),
                            color = CardBackground,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography().labelSmall
                        )
                    }
                }
            }
            // The done indicator uses the same non-empty test as the card colours. Linking top and
            // bottom to the card centres it vertically, and linking end to the card's end places
            // it at the card's trailing edge, inset by indicatorPadding. Color.Unspecified keeps
            // the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(
                    if (viewModel.uiState.collectAsState().value.selectedCategories.isNotEmpty()) R.drawable.ic_task_done
                    else R.drawable.ic_task_default
                ),
                contentDescription = "default task indicator",
                modifier = Modifier
                    .padding(horizontal = appDimens().indicatorPadding)
                    .constrainAs(categoryIndicator) {
                        top.linkTo(categoryCard.top)
                        bottom.linkTo(categoryCard.bottom)
                        end.linkTo(categoryCard.end)
                    },
                tint = Color.Unspecified
            )
            // The spacer adds a gap of screenPadding below the card. The next card links its top
            // to this spacer's bottom, not to the card itself.
            Spacer(
                modifier = Modifier
                    .height(appDimens().screenPadding)
                    .constrainAs(categorySpacer) {
                        top.linkTo(categoryCard.bottom)
                    }
            )
        }
        // Skills card
        if (isFullProfile || showSkills || isOptional) {
            // Composed when any of isFullProfile, showSkills or isOptional is true. This makes it
            // visible in more modes than the categories and summary cards, which require
            // isFullProfile.
            Column(
                modifier = Modifier
                    .padding(horizontal = appDimens().screenPadding)
                    .background(
                        if (viewModel.uiState.collectAsState().value.selectedSkills.isNotEmpty()) SelectedBackground
                        else CardBackground
                    )
                    .border(
                        1.dp,
                        SolidColor(
                            if (viewModel.uiState.collectAsState().value.selectedSkills.isNotEmpty()) SelectedBorder
                            else BorderColor
                        ),
                        RoundedCornerShape(6)
                    )
                    .constrainAs(skillsCard) {
                        // With isFullProfile the categories block exists, so this card follows
                        // categorySpacer; otherwise it sits directly under the header. Inside this
                        // block at least one of the three flags is true, so one branch always sets
                        // the top link.
                        if (isFullProfile) {
                            top.linkTo(categorySpacer.bottom)
                            start.linkTo(categoryCard.start)
                        } else if (showSkills || isOptional) {
                            top.linkTo(header.bottom)
                        }
                    }
                    .clickable {
                        // openSkillsSheet runs before the coroutine is launched, so the view model
                        // is updated before the sheet starts to appear. sheetState.show() is a
                        // suspend call, which is why it is launched in coroutineScope rather than
                        // called from the click callback.
                        viewModel.openSkillsSheet()
                        coroutineScope.launch { sheetState.show() }
                    }
                    .semantics { role = Role.Button },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = appDimens().itemPadding, vertical = appDimens().itemPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_build_profile_skills),
                        contentDescription = "Category Icon",
                        modifier = Modifier
                            .padding(horizontal = appDimens().itemPadding, vertical = appDimens().iconSpacing)
                            .size(appDimens().iconSize)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    // The label is an annotated string so the asterisk can carry its own colour
                    // while the rest of the text takes TextPrimary.
                    Text(
                        text = buildAnnotatedString {
                            append(stringResource(R.string.build_profile_skills))
                            // Required fields are marked with an asterisk
                            if (!isOptional) {
                                // The asterisk is added only when isOptional is false. In optional
                                // mode, the skills and location labels are shown without the mark.
                                withStyle(style = SpanStyle(color = RequiredMarkColor)) {
                                    append("*")
                                }
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = appDimens().iconSpacing, vertical = appDimens().badgePadding)
                            .weight(1f),
                        color = TextPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTypography().labelLarge.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // The skills badge appends a plus sign to the count. For example, five
                    // selected skills render "5+", unlike the plain number on the categories and
                    // location badges.
                    if (viewModel.uiState.collectAsState().value.selectedSkills.isNotEmpty()) {
                        Text(
                            text = "${viewModel.uiState.collectAsState().value.selectedSkills.size}+",
                            modifier = Modifier
                                .padding(
                                    start = appDimens().badgePadding,
                                    top = appDimens().badgePadding,
                                    end = appDimens().badgePadding,
                                    bottom = appDimens().badgePadding
                                )
                                .background(BadgeBackground, RoundedCornerShape(16))
                                .padding(horizontal = appDimens().itemPadding, vertical = appDimens().badgePadding),
                            color = CardBackground,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography().labelSmall
                        )
                    }
                }
            }
            // Here the done state is simply a non-empty selectedSkills list, so the indicator, the
            // card colours and the badge all change together.
            Icon(
                painter = painterResource(
                    if (viewModel.uiState.collectAsState().value.selectedSkills.isNotEmpty()) R.drawable.ic_task_done
                    else R.drawable.ic_task_default
                ),
                contentDescription = "default task indicator",
                modifier = Modifier
                    .padding(horizontal = appDimens().indicatorPadding)
                    .constrainAs(skillsIndicator) {
                        top.linkTo(skillsCard.top)
                        bottom.linkTo(skillsCard.bottom)
                        end.linkTo(skillsCard.end)
                    },
                tint = Color.Unspecified
            )
            // skillsSpacer is the anchor for the summary card. When isFullProfile is false but
            // showSkills or isOptional is true, it is also the anchor for the location card.
            Spacer(
                modifier = Modifier
                    .height(appDimens().screenPadding)
                    .constrainAs(skillsSpacer) {
                        top.linkTo(skillsCard.bottom)
                    }
            )
        }
        // Summary card
        if (isFullProfile) {
            // Composed only with isFullProfile. The colours switch on summary being neither null
            // nor blank, so a summary made only of spaces leaves the card in its default colours.
            Column(
                modifier = Modifier
                    .padding(horizontal = appDimens().screenPadding)
                    .background(
                        if (!viewModel.uiState.collectAsState().value.summary.isNullOrBlank()) SelectedBackground
                        else CardBackground
                    )
                    .border(
                        1.dp,
                        SolidColor(
                            if (!viewModel.uiState.collectAsState().value.summary.isNullOrBlank()) SelectedBorder
                            else BorderColor
                        ),
                        RoundedCornerShape(6)
                    )
                    .constrainAs(summaryCard) {
                        // skillsSpacer is composed whenever isFullProfile is true, so in this
                        // block the link always has a target that is laid out.
                        top.linkTo(skillsSpacer.bottom)
                        start.linkTo(skillsCard.start)
                    }
                    .clickable {
                        // Uses the same sheetState as the skills card. The only difference is
                        // which view model call runs before show() is launched.
                        viewModel.openSummarySheet()
                        coroutineScope.launch { sheetState.show() }
                    }
                    .semantics { role = Role.Button },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = appDimens().itemPadding, vertical = appDimens().itemPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_build_profile_summary),
                        contentDescription = "Category Icon",
                        modifier = Modifier
                            .padding(horizontal = appDimens().itemPadding, vertical = appDimens().iconSpacing)
                            .size(appDimens().iconSize)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    // This label has no asterisk branch and no weight, and the summary card shows
                    // no count badge.
                    Text(
                        text = stringResource(R.string.build_profile_summary),
                        modifier = Modifier
                            .padding(horizontal = appDimens().iconSpacing, vertical = appDimens().badgePadding),
                        color = TextPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTypography().labelLarge.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
            }
            // Complete only when a summary is present and has no error
            val isSummaryComplete = !viewModel.uiState.collectAsState().value.summary.isNullOrBlank() &&
                viewModel.uiState.collectAsState().value.summaryError == null
            // The indicator is stricter than the card colours. For example, a summary of "Hi" with
            // a non-null summaryError gets the selected card colours but keeps the default
            // indicator icon.
            Icon(
                painter = painterResource(if (isSummaryComplete) R.drawable.ic_task_done else R.drawable.ic_task_default),
                contentDescription = "default task indicator",
                modifier = Modifier
                    .padding(horizontal = appDimens().indicatorPadding)
                    .constrainAs(summaryIndicator) {
                        top.linkTo(summaryCard.top)
                        bottom.linkTo(summaryCard.bottom)
                        end.linkTo(summaryCard.end)
                    },
                tint = Color.Unspecified
            )
            // summarySpacer is composed under isFullProfile, the same flag the location card tests
            // first before linking to this spacer.
            Spacer(
                modifier = Modifier
                    .height(appDimens().screenPadding)
                    .constrainAs(summarySpacer) {
                        top.linkTo(summaryCard.bottom)
                    }
            )
        }
        // Location card
        if (isFullProfile || showLocation || isOptional) {
            // Composed when isFullProfile, showLocation or isOptional is true. The colours use
            // isNullOrEmpty, so a null selectedLocations is treated the same as an empty one. A
            // tap passes navController to openLocationPicker instead of navigating from here.
            Column(
                modifier = Modifier
                    .padding(horizontal = appDimens().screenPadding)
                    .background(
                        if (!viewModel.uiState.collectAsState().value.selectedLocations.isNullOrEmpty()) {
                            SelectedBackground
                        } else {
                            CardBackground
                        }
                    )
                    .border(
                        1.dp,
                        SolidColor(
                            if (!viewModel.uiState.collectAsState().value.selectedLocations.isNullOrEmpty()) {
                                SelectedBorder
                            } else {
                                BorderColor
                            }
                        ),
                        RoundedCornerShape(6)
                    )
                    .constrainAs(locationCard) {
                        // The branch order decides the anchor. isFullProfile is tested first, and
                        // then the summary block, and so summarySpacer, is present. Otherwise the
                        // card follows the skills block when showSkills or isOptional holds, and
                        // skillsSpacer is composed under that same condition, so the reference is
                        // always laid out. The else branch is reached only when showLocation is
                        // the sole flag set, and then the card hangs directly off the header.
                        when {
                            isFullProfile -> {
                                top.linkTo(summarySpacer.bottom)
                                start.linkTo(summaryCard.start)
                            }
                            // For example, with isFullProfile false, showSkills false and
                            // isOptional true, the skills block and skillsSpacer are both
                            // composed. The location card then sits below them, aligned to
                            // skillsCard's start.
                            showSkills || isOptional -> {
                                top.linkTo(skillsSpacer.bottom)
                                start.linkTo(skillsCard.start)
                            }
                            else -> top.linkTo(header.bottom)
                        }
                    }
                    .clickable { viewModel.openLocationPicker(navController) }
                    .semantics { role = Role.Button },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = appDimens().itemPadding, vertical = appDimens().itemPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_build_profile_location),
                        contentDescription = "Select Location",
                        modifier = Modifier
                            .padding(horizontal = appDimens().itemPadding, vertical = appDimens().iconSpacing)
                            .size(appDimens().iconSize)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = buildAnnotatedString {
                            append(stringResource(R.string.build_profile_location))
                            // Required fields are marked with an asterisk
                            if (!isOptional) {
                                withStyle(style = SpanStyle(color = RequiredMarkColor)) {
                                    append("*")
                                }
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = appDimens().iconSpacing, vertical = appDimens().badgePadding)
                            .weight(1f),
                        color = TextPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTypography().labelLarge.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // Whether the badge shows depends on selectedLocations being non-null and
                    // non-empty. The number it shows comes from selectedLocationCount() on the
                    // state, not from the list's size.
                    if (!viewModel.uiState.collectAsState().value.selectedLocations.isNullOrEmpty()) {
                        Text(
                            text = viewModel.uiState.collectAsState().value.selectedLocationCount().toString(),
                            modifier = Modifier
                                .padding(
                                    start = appDimens().badgePadding,
                                    top = appDimens().badgePadding,
                                    end = appDimens().badgePadding,
                                    bottom = appDimens().badgePadding
                                )
                                .background(BadgeBackground, RoundedCornerShape(16))
                                .padding(horizontal = appDimens().itemPadding, vertical = appDimens().badgePadding),
                            color = CardBackground,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography().labelSmall
                        )
                    }
                }
            }
            // No spacer follows this indicator because location is the last card. The footer is
            // linked to the parent's bottom, not to this card.
            Icon(
                painter = painterResource(
                    if (!viewModel.uiState.collectAsState().value.selectedLocations.isNullOrEmpty()) R.drawable.ic_task_done
                    else R.drawable.ic_task_default
                ),
                contentDescription = "default task indicator",
                modifier = Modifier
                    .padding(horizontal = appDimens().indicatorPadding)
                    .constrainAs(locationIndicator) {
                        top.linkTo(locationCard.top)
                        bottom.linkTo(locationCard.bottom)
                        end.linkTo(locationCard.end)
                    },
                tint = Color.Unspecified
            )
        }
        // The footer is linked only to the parent's bottom and fills the height with
        // Arrangement.Bottom. The button and help link therefore rest at the bottom edge however
        // many cards are composed above.
        Column(
            modifier = Modifier
                .padding(horizontal = appDimens().screenPadding, vertical = appDimens().screenPadding)
                .constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button is enabled only while uiState.isComplete() returns true, and it shows its
            // loading state from isLoading. submitProfile is given navController along with the
            // tap.
            PrimaryButton(
                text = stringResource(R.string.build_profile_complete),
                testTag = "btnCompleteBuildProfile",
                isFullWidth = true,
                enabled = viewModel.uiState.collectAsState().value.isComplete(),
                isLoading = viewModel.uiState.collectAsState().value.isLoading,
                onClick = { viewModel.submitProfile(navController) }
            )
            // The help text is one span styled in TextSecondary, with size, weight, font and end
            // alignment set in TextStyle. The click handler ignores the tapped character offset,
            // so any tap on the text runs it.
            ClickableText(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = TextSecondary)) {
                        append(stringResource(R.string.build_profile_need_help))
                    }
                },
                modifier = Modifier.padding(appDimens().itemPadding),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.End
                )
            ) {
                // onHelpClicked runs first. Writing true to the MutableState then recomposes this
                // function, which composes HelpDialog below.
                viewModel.onHelpClicked()
                showDialog.value = true
            }
        }
        // The dialog stays composed for as long as showDialog is true. This function never resets
        // the flag; HelpDialog is handed the same state along with navController and
        // onDialogResult.
        if (showDialog.value) {
            HelpDialog(navController, onDialogResult, showDialog)
        }
    }
}
