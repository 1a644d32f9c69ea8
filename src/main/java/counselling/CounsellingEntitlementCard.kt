/*
 * Draws one counselling entitlement as the body of a card: a two-colour top strip, a details row
 * with a calendar icon overlaid by the start date, the counsellor name, a start–end time line and
 * an unpaid badge, and then a footer action row. The footer switches on showJoinAction. When it is
 * true, the footer holds a join text button and a late-join request button. Otherwise it holds a
 * feedback text button and an attended or pending chip. Clicks go out to onJoinAction,
 * onFeedbackAction or viewModel.onLateRequestClicked. The two MutableState flags are read during
 * composition to enable the buttons, so code that flips them recomposes the card.
 */
package counselling

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.SemanticsActionLambda
import app.events.SdkUtils
import app.json.gson.ComposeHelpers
import app.support.AppHelpers
import app.theme.ColorPalette
import app.ui2.TextButtonContent
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import androidx.navigation.NavController as Router
import androidx.compose.runtime.Composer
import app.R

/**
 * Implements the (ColumnScope, Composer, Int) function type, so an instance can be passed wherever
 * such a lambda is expected. joinInProgress is read by both the footer text button and
 * TextButtonContent. isLoading gates only the late-join button and is handed to the view model
 * together with context and onAction.
 */
class CounsellingEntitlementCard(
    val entitlement: CounsellingEntitlementModel,
    val showJoinAction: Boolean,
    val joinInProgress: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val viewModel: CounsellingSessionViewModel,
    val router: Router,
    val courseSlug: String?,
    val onAction: ((Any?) -> Any?)?,
    val context: Context
) : (ColumnScope, Composer, Int) -> Unit
{
    /** The card body in the compiled form the entitlement card passes to Card (scope, composer, change mask). */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        adapt.Jvm.callOn(this, "Content", scope, composer, changed)
    }

    // The footer row is chosen by showJoinAction alone, while the badges depend on
    // entitlement.isPaid and entitlement.state.
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
        ) {
            // The two dividers share the width equally by weight 1f, giving an accent half and a
            // primary half, each 3dp thick.
            Row(modifier = Modifier.fillMaxWidth()) {
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 3.dp,
                    color = ColorPalette.colorAccent
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 3.dp,
                    color = ColorPalette.colorPrimary
                )
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(SdkUtils.getAdaptiveLayoutSpec().large)
                ) {
                    // The date text is drawn inside the same Box as the icon and aligned to its
                    // bottom centre, so it sits over the calendar image.
                    Box(modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().iconSize)) {
                        Image(
                            painter = painterResource(R.drawable.ic_calendar),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                        // With no startTime the icon shows no date. The pattern puts the day on
                        // one line and the abbreviated month with a two-digit year on the next.
                        entitlement.startTime?.let {
                            Text(
                                AppHelpers.formatTimestamp(
                                    it, "d\nMMM, yy", true
                                ),
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = SdkUtils.getAdaptiveLayoutSpec().extraSmall),
                                color = ColorPalette.colorTertiary,
                                textAlign = TextAlign.Center,
                                style = SdkUtils.getTypography().caption
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().extraLarge))
                    Column(modifier = Modifier.weight(1f)) {
                        // A null counsellor name renders as an empty line, so the layout keeps its
                        // height.
                        Text(
                            entitlement.counsellorName ?: "",
                            color = ColorPalette.colorSurfaceDim,
                            fontWeight = FontWeight.SemiBold,
                            style = SdkUtils.getTypography().subtitle
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            stringResource(R.string.time),
                            color = ColorPalette.colorSecondary,
                            style = SdkUtils.getTypography().caption
                        )
                        Spacer(modifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().medium))
                        // Each side is formatted as hours and minutes with a marker, then
                        // lowercased. For example, "10:00 AM" becomes "10:00 am". A missing
                        // startTime gives an empty string, and timeEnding carries its own " - "
                        // prefix only when endTime exists.
                        val timeCommencing =
                            if (entitlement.startTime != null) {
                                AppHelpers.formatTimestamp(
                                    entitlement.startTime,
                                    "h:mm a"
                                ).lowercase()
                            } else {
                                ""
                            }
                        val timeEnding = if (entitlement.endTime != null) {
                            " - ${
                                AppHelpers.formatTimestamp(
                                    entitlement.endTime,
                                    "h:mm a"
                                ).lowercase()
                            }"
                        } else {
                            ""
                        }
                        // With both times set, the pieces read "10:00 am - 11:00 am IST". With
                        // only the start set, they read "10:00 am IST", and with neither they read
                        // just " IST".
                        Text(
                            text = ComposeHelpers.concat3(timeCommencing, timeEnding," IST"),
                            color = ColorPalette.colorOutline,
                            style = SdkUtils.getTypography().caption
                        )
                    }
                }

                // The badge shows only when isPaid is explicitly false. Both null and true show
                // nothing.
                if (entitlement.isPaid != null) {
                    if (entitlement.isPaid != true) {
                        Text(
                            stringResource(R.string.payment_due),
                            modifier = Modifier
                                .padding(SdkUtils.getAdaptiveLayoutSpec().large)
                                .clip(RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().large))
                                .background(ColorPalette.colorBadgeBackground)
                                .padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().medium, vertical = 2.dp),
                            color = ColorPalette.colorTertiary,
                            style = SdkUtils.getTypography().caption
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.colorSurfaceVariant),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same button serves both modes. Its click and enabled rule follow
                // showJoinAction, and TextButtonContent draws the matching label.
                TextButton(
                    onClick = {
                        if (showJoinAction) {
                            onJoinAction(joinInProgress, entitlement, viewModel, router, onAction)
                        } else {
                            onFeedbackAction(courseSlug, router)
                        }
                    },
                    enabled = if (showJoinAction) {
                        // Joining is only possible up to the session's start time
                        val isTimeValid = System.currentTimeMillis() <= (entitlement.startTime ?: 0L)
                        // A null startTime falls back to 0, so the time check is false on any real
                        // clock and join stays disabled. For example, a start of 1,700,000 ms with
                        // the clock at 1,650,000 ms passes, but a join already in progress still
                        // disables the button.
                        val isJoinEnabled = isTimeValid && !joinInProgress.value
                        isJoinEnabled
                    } else {
                        // In feedback mode there is no time limit. The button is disabled only
                        // while a join is in progress.
                        !joinInProgress.value
                    },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = ColorPalette.colorAccent,
                        disabledContentColor = ColorPalette.colorDisabled
                    )
                ) {
                    // The same joinInProgress state is passed in, so the label can follow the
                    // progress that also disables the button.
                    TextButtonContent(showJoinAction, entitlement, joinInProgress).run { Content() }
                }

                // The late-join button appears only in join mode and is not time-limited. It
                // depends only on isLoading, unlike the text button beside it.
                if (showJoinAction) {
                    val horizontalPadding = SdkUtils.getAdaptiveLayoutSpec().extraLarge
                    val verticalPadding = SdkUtils.getAdaptiveLayoutSpec().small
                    // While isLoading is true the button is disabled and shown with
                    // half-transparent primary colour. Padding inside the button is extraLarge
                    // horizontally and small vertically. remember keeps one semantics lambda
                    // instance across recompositions.
                    Button(
                        onClick = {
                            viewModel.onLateRequestClicked(entitlement, isLoading, context, onAction)
                        },
                        modifier = Modifier
                            .padding(
                                horizontal = SdkUtils.getAdaptiveLayoutSpec().medium,
                                vertical = SdkUtils.getAdaptiveLayoutSpec().extraSmall
                            )
                            .height(SdkUtils.getAdaptiveLayoutSpec().buttonHeight)
                            .semantics(properties = remember { SemanticsActionLambda(4) } as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit),
                        enabled = !isLoading.value,
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ColorPalette.colorPrimary,
                            contentColor = ColorPalette.colorTertiary,
                            disabledContainerColor = ColorPalette.colorPrimary.copy(alpha = 0.5f),
                            disabledContentColor = ColorPalette.colorTertiary
                        ),
                        contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    ) {
                        Text(text = stringResource(R.string.join_counselling_call_late))
                    }
                } else {
                    // Show whether the counselling session was attended
                    if (entitlement.state == "Counselling Attended") {
                        // The match is an exact string comparison with "Counselling Attended". Any
                        // other value, including null or a different case, falls to the pending
                        // chip.
                        Text(
                            stringResource(R.string.feedback_attended),
                            modifier = Modifier
                                .padding(end = SdkUtils.getAdaptiveLayoutSpec().medium)
                                .clip(RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().extraSmall))
                                .background(ColorPalette.colorBadgeBackground)
                                .padding(
                                    horizontal = SdkUtils.getAdaptiveLayoutSpec().chipHorizontalPadding,
                                    vertical = SdkUtils.getAdaptiveLayoutSpec().medium
                                ),
                            color = ColorPalette.colorTertiary,
                            style = SdkUtils.getTypography().caption
                        )
                    } else {
                        // The pending chip uses a primary-coloured outline instead of the filled
                        // badge background used for the attended chip.
                        Text(
                            stringResource(R.string.feedback_pending_submit),
                            modifier = Modifier
                                .padding(end = SdkUtils.getAdaptiveLayoutSpec().medium)
                                .border(
                                    1.dp,
                                    ColorPalette.colorPrimary,
                                    RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().extraSmall)
                                )
                                .padding(
                                    horizontal = SdkUtils.getAdaptiveLayoutSpec().chipHorizontalPadding,
                                    vertical = SdkUtils.getAdaptiveLayoutSpec().medium
                                ),
                            color = ColorPalette.colorPrimary,
                            style = SdkUtils.getTypography().caption
                        )
                    }
                }
            }
        }
    }
}
