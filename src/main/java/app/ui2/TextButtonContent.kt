/*
 * Renders the inside of a text-style button, in one of two forms chosen by kind, which is set only
 * by the secondary constructors. Kind 0 shows a 14sp label in the surface-variant colour, with an
 * optional 17dp arrow in the same tint. Kind 1 renders a counselling entitlement row: a locked or
 * cancel label chosen by showIcon and the entitlement start time, then a loader, an arrow or
 * nothing. The private primary constructor keeps content and extra paired with a kind, and the
 * casts in Content depend on that pairing.
 */
package app.ui2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.assessment.ui.AssessmentScreens
import app.screens2.getStringResource
import app.theme.ColorPalette
import app.typography.CustomTypography
import app.ui4.OtpComposeScreens
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import dimens.Dimensions

// kind 0: label with an optional trailing icon; kind 1: counselling entitlement action
class TextButtonContent private constructor(
    val kind: Int,
    val showIcon: Boolean,
    val content: Any,
    val extra: Any?
) {
    /**
     * Kind 0: content holds the label text and extra holds the optional painter.
     */
    constructor(
        text: String,
        icon: Painter?,
        showIcon: Boolean
    ) : this(
        kind = 0,
        showIcon = showIcon,
        content = text,
        extra = icon
    )

    /**
     * Kind 1: content holds the entitlement model and extra holds the mutable loader flag, which
     * the caller owns and can change to switch the trailing element.
     */
    constructor(
        showIcon: Boolean,
        counsellingEntitlementModel: CounsellingEntitlementModel,
        showOtpLoader: MutableState<Boolean>
    ) : this(
        kind = 1,
        showIcon = showIcon,
        content = counsellingEntitlementModel,
        extra = showOtpLoader
    )

    @Composable
    fun RowScope.Content() {
        // Any kind other than 0 takes the entitlement branch, but only the two constructors set
        // kind, so it is always 0 or 1.
        if (kind == 0) {
            val text = content as String
            val icon = extra as Painter?
            val typography = CustomTypography.defaultTextShape.current
            // The same colour is used for the text and the icon tint, so the two always match.
            val color = ColorPalette.colorSurfaceVariant
            Text(
                text = text,
                color = color,
                style = typography.openSans14sp2
            )
            // A given painter is shown even when showIcon is false; showIcon alone only adds the
            // default arrow.
            if (icon != null || showIcon) {
                Spacer(modifier = Modifier.width(8.dp))
                val painter = icon ?: AssessmentScreens.drawablePainter(
                    R.drawable.baseline_arrow_forward_ios_24,
                    8
                )
                Icon(
                    painter = painter,
                    contentDescription = "Forward Icon",
                    modifier = Modifier.size(17.dp),
                    tint = color
                )
            }
        } else {
            val counsellingEntitlementModel = content as CounsellingEntitlementModel
            @Suppress("UNCHECKED_CAST")
            val showOtpLoader = extra as MutableState<Boolean>
            val typography = CustomTypography.defaultTextShape.current
            // With showIcon set, the locked label appears only while the current time is at or
            // before startTime. A null startTime counts as 0, which the current time has always
            // passed, so no label is shown.
            if (showIcon) {
                val startTime = counsellingEntitlementModel.startTime ?: 0L
                if (System.currentTimeMillis() <= startTime) {
                    Text(
                        text = getStringResource(R.string.counselling_flow_locked),
                        style = typography.b6Regular12sp.copy(fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                    )
                }
            } else {
                // When showIcon is false, the cancel label is always shown, whatever the start
                // time.
                Text(
                    text = getStringResource(R.string.counselling_flow_cancel),
                    style = typography.b6Regular12sp.copy(fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                )
            }
            when {
                // The loader takes priority over both arrows. Reading value during composition
                // makes this content recompose when the caller flips the flag.
                showOtpLoader.value -> {
                    OtpComposeScreens.Loader(
                        modifier = Modifier
                            .padding(start = Dimensions.current().iconPadding)
                            .size(Dimensions.current().iconSize),
                        color = ColorPalette.colorPlaceholder
                    )
                }

                // This uses the same time check as the label. Example: if startTime is 5000 ms
                // ahead, both the locked label and the arrow appear. Once that time passes,
                // neither is drawn, because the time is read only during composition.
                showIcon -> {
                    val startTime = counsellingEntitlementModel.startTime ?: 0L
                    if (System.currentTimeMillis() <= startTime) {
                        Icon(
                            painter = AssessmentScreens.drawablePainter(
                                R.drawable.baseline_arrow_forward_ios_24,
                                8
                            ),
                            contentDescription = "Forward Icon",
                            modifier = Modifier
                                .padding(start = Dimensions.current().iconPadding)
                                .size(Dimensions.current().iconSize)
                        )
                    }
                }

                // With no loader and showIcon false, the arrow always follows the cancel label.
                !showIcon -> {
                    Icon(
                        painter = AssessmentScreens.drawablePainter(
                            R.drawable.baseline_arrow_forward_ios_24,
                            8
                        ),
                        contentDescription = "Forward Icon",
                        modifier = Modifier
                            .padding(start = Dimensions.current().iconPadding)
                            .size(Dimensions.current().iconSize)
                    )
                }
            }
        }
    }
}
