/*
 * Maps an integer slot index to one fixed piece of Compose UI and renders it when the instance is
 * invoked as a composable. The piece is an icon, an icon above a caption, a text caption, or
 * nothing. The companion holds thirty shared presets for indices 0 through 29, so callers pick a
 * preset and call it inside a composition. The index is the only state. Each recomposition re-runs
 * the when, reading strings, drawables, tints and sizes from resources and SdkUtils at that
 * moment. Several indices render identical content.
 */
package app.coursedetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.assessment.ui.AssessmentScreens
import app.counselling.ui.CounsellingComposables
import app.counselling.ui.clearIcon
import app.events.SdkUtils
import app.theme.ColorPalette
import com.dorreren.usermanagement.R
import icons.CrashReportBuilder
import onboarding.Caption

/**
 * Holds only the slot index, so two instances with the same index render the same content.
 */
class ActionIconContent(
    val index: Int,
) {
    /**
     * The invoke operator lets a preset be called like a composable, for example
     * ActionIconContent.backIcon() inside a Row. It must run within a composition because
     * stringResource and painterResource read composition locals.
     */
    @Composable
    operator fun invoke() {
        // Branches match exact values. Indices 0 to 28 have their own branch, and everything else
        // falls to the call icon in the else branch, including 29, negative numbers and anything
        // above 29.
        when (index) {
            // Index 0 draws a vector icon with 3.dp of horizontal padding and a surface-dim tint,
            // and takes its accessibility label from the whatsapp string resource.
            0 -> {
                Icon(
                    imageVector = CrashReportBuilder.titleIcon(),
                    contentDescription = stringResource(id = R.string.whatsapp),
                    modifier = Modifier.padding(horizontal = 3.dp),
                    tint = ColorPalette.colorSurfaceDim
                )
            }
            // Index 1 stacks an icon above a semibold counselling caption in a vertically centred
            // Column. The icon size and caption style come from SdkUtils at composition time.
            1 -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = l0.b_2.n
                ) {
                    // The null contentDescription keeps screen readers from announcing the icon,
                    // so only the caption below it is read.
                    Icon(
                        imageVector = AssessmentScreens.rememberVectorResource(R.drawable.ic_micro_final),
                        contentDescription = null,
                        modifier = Modifier.size(
                            SdkUtils.getAdaptiveLayoutSpec().labelIconSize
                        )
                    )

                    Text(
                        text = stringResource(id = R.string.counselling),
                        style = SdkUtils.getLocalThemeColors().captionStyle,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // Indices 2 and 25 produce the same 48.dp painter icon with the same tint.
            2 -> Icon(
                painter = painterResource(id = R.drawable.icon_whatsapp),
                contentDescription = "Whatsapp",
                modifier = Modifier.size(48.dp),
                tint = s0.v_2(s0.v_2.i)
            )
            // No content for this slot
            3 -> Unit
            // Indices 4 and 27 draw an untinted back arrow at Icon's default size.
            4 -> Icon(
                imageVector = AssessmentScreens.rememberVectorResource(R.drawable.ic_arrow_back_24),
                contentDescription = "Back"
            )
            // The share icon (indices 5 and 28) and the call icon (index 6 and the else branch)
            // take their size from the adaptive layout spec rather than a fixed dp value.
            5 -> Icon(
                painter = painterResource(R.drawable.ic_share_ic),
                contentDescription = "Share",
                modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().actionIconSize)
            )
            6 -> Icon(
                painter = painterResource(R.drawable.ic_call),
                contentDescription = "Call",
                modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().actionIconSize)
            )
            // Indices 7, 11 and 19 all show the delete caption, and 8/12/20 for cancel and 9/13/21
            // for save follow the same pattern. A text change only needs the string resource, but
            // a change to the composable must be repeated in all three branches.
            7 -> Caption(stringResource(R.string.delete))
            8 -> Caption(stringResource(R.string.cancel))
            9 -> Caption(stringResource(R.string.save))
            // Indices 10 and 18 render the same tinted back vector, which differs from the
            // untinted ic_arrow_back_24 used by 4 and 27.
            10 -> Icon(
                imageVector = AssessmentScreens.rememberVectorResource(R.drawable.back),
                contentDescription = "Back",
                tint = s0.v_2(s0.v_2.b)
            )
            11 -> Caption(stringResource(R.string.delete))
            12 -> Caption(stringResource(R.string.cancel))
            13 -> Caption(stringResource(R.string.save))
            // A calendar icon at a fixed 24.dp, duplicated exactly at index 22.
            14 -> Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = "Calendar Icon",
                modifier = Modifier.size(24.dp),
                tint = s0.v_2(s0.v_2.b)
            )
            // Index 15 is the only close caption and has no duplicate slot.
            15 -> Caption(text = stringResource(id = R.string.close))
            // A clear-text icon tinted black and duplicated at index 23. The confirm caption at 17
            // is likewise duplicated at 24.
            16 -> Icon(
                imageVector = CounsellingComposables.clearIcon(),
                contentDescription = "Clear text",
                modifier = Modifier,
                tint = ColorPalette.colorBlack
            )
            17 -> Caption(text = stringResource(R.string.confirm))
            18 -> Icon(
                imageVector = AssessmentScreens.rememberVectorResource(R.drawable.back),
                contentDescription = "Back",
                tint = s0.v_2(s0.v_2.b)
            )
            19 -> Caption(stringResource(R.string.delete))
            20 -> Caption(stringResource(R.string.cancel))
            21 -> Caption(stringResource(R.string.save))
            22 -> Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = "Calendar Icon",
                modifier = Modifier.size(24.dp),
                tint = s0.v_2(s0.v_2.b)
            )
            23 -> Icon(
                imageVector = CounsellingComposables.clearIcon(),
                contentDescription = "Clear text",
                modifier = Modifier,
                tint = ColorPalette.colorBlack
            )
            24 -> Caption(text = stringResource(R.string.confirm))
            25 -> Icon(
                painter = painterResource(id = R.drawable.icon_whatsapp),
                contentDescription = "Whatsapp",
                modifier = Modifier.size(48.dp),
                tint = s0.v_2(s0.v_2.i)
            )
            // No content for this slot
            26 -> Unit
            27 -> Icon(
                imageVector = AssessmentScreens.rememberVectorResource(R.drawable.ic_arrow_back_24),
                contentDescription = "Back"
            )
            28 -> Icon(
                painter = painterResource(R.drawable.ic_share_ic),
                contentDescription = "Share",
                modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().actionIconSize)
            )
            else -> Icon(
                painter = painterResource(R.drawable.ic_call),
                contentDescription = "Call",
                modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().actionIconSize)
            )
        }
    }

    companion object {
        /**
         * Index 0 renders a single tinted icon with no text element.
         */
        @JvmField val titleText = ActionIconContent(0)
        @JvmField val titleWithIcon = ActionIconContent(1)
        /**
         * Index 2 renders a 48.dp icon with no caption.
         */
        @JvmField val whatsappLabel = ActionIconContent(2)
        /**
         * Indices 3 and 26 compose nothing, so the slot adds no layout node and takes no space.
         */
        @JvmField val emptySpacer = ActionIconContent(3)
        @JvmField val backIcon = ActionIconContent(4)
        @JvmField val shareIcon = ActionIconContent(5)
        @JvmField val callIcon = ActionIconContent(6)
        @JvmField val deleteLabel = ActionIconContent(7)
        @JvmField val cancelLabel = ActionIconContent(8)
        @JvmField val saveLabel = ActionIconContent(9)
        @JvmField val tintedBackIcon = ActionIconContent(10)
        @JvmField val deleteLabelAlt = ActionIconContent(11)
        @JvmField val cancelLabelAlt = ActionIconContent(12)
        @JvmField val saveLabelAlt = ActionIconContent(13)
        @JvmField val calendarIcon = ActionIconContent(14)
        @JvmField val closeLabel = ActionIconContent(15)
        @JvmField val clearTextIcon = ActionIconContent(16)
        @JvmField val confirmLabel = ActionIconContent(17)
        @JvmField val tintedBackIconAlt = ActionIconContent(18)
        @JvmField val deleteLabelThird = ActionIconContent(19)
        @JvmField val cancelLabelThird = ActionIconContent(20)
        @JvmField val saveLabelThird = ActionIconContent(21)
        @JvmField val calendarIconAlt = ActionIconContent(22)
        @JvmField val clearTextIconAlt = ActionIconContent(23)
        @JvmField val confirmLabelAlt = ActionIconContent(24)
        @JvmField val whatsappIcon = ActionIconContent(25)
        @JvmField val emptyContent = ActionIconContent(26)
        @JvmField val backAction = ActionIconContent(27)
        @JvmField val shareAction = ActionIconContent(28)
        /**
         * Index 29 has no explicit branch and reaches else, which draws the same call icon as
         * index 6.
         */
        @JvmField val callAction = ActionIconContent(29)
    }
}
