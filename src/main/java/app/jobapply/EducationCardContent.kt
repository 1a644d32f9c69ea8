/*
 * Draws one education entry inside a column: a two-colour rule on top, then a row with a status
 * icon, the level title and a trailing control. isCurrent switches the icon, the title colour,
 * whether school and year appear, and which control ends the row. For the current entry a bordered
 * prompt hands onItemClick and the entry to navigateToEducationDetails. For other entries an edit
 * IconButton hands them to editEducation. Spacing and text styles come from SdkUtils, read again
 * at each use.
 */
package app.jobapply

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.assessment.ui.AssessmentScreens
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors
import app.screens2.levelLabel
import app.theme.ColorPalette
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.request.EducationModel

/**
 * Returns nothing; the result is emitted UI. education supplies level, schoolCollege and year,
 * each may be null and falls back to an empty string. showStarred adds a tertiary-coloured
 * asterisk after the level text.
 */
@Composable
fun ColumnScope.EducationCardContent(
    isCurrent: Boolean,
    education: EducationModel,
    showStarred: Boolean,
    onItemClick: v3.r_2
) {
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both dividers carry weight 1f, so the error and tertiary colours split the width
            // evenly, e.g. a 360 dp card gives 180 dp of each, both 3 dp thick.
            HorizontalDivider(modifier = Modifier.weight(1f), thickness = 3.dp, color = ColorPalette.colorError)
            HorizontalDivider(modifier = Modifier.weight(1f), thickness = 3.dp, color = ColorPalette.colorTertiary)
        }

        // The same zeroIndex spec value sets this padding, the spacer after the icon and the size
        // of the arrow icon in the prompt.
        Row(
            modifier = Modifier.padding(SdkUtils.getAdaptiveLayoutSpec().zeroIndex),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = if (isCurrent) {
                AssessmentScreens.rememberVectorResource(id = R.drawable.ic_education_current)
            } else {
                AssessmentScreens.rememberVectorResource(id = R.drawable.ic_education_done)
            }
            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().iconSize)
            )
            Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().zeroIndex))

            // weight(1f) lets the text column take whatever width the icon, spacer and trailing
            // control leave, which pushes that control to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                // Level and starred label
                Text(
                    text = buildAnnotatedString {
                        // levelLabel can yield null; the empty fallback keeps the title valid, so
                        // with showStarred set and no label the title is just "*".
                        append(levelLabel(education.level) ?: "")
                        if (showStarred) {
                            withStyle(style = SpanStyle(color = ColorPalette.colorTertiary)) {
                                append("*")
                            }
                        }
                    },
                    color = if (isCurrent) ColorPalette.colorOnPrimary else ColorPalette.colorOutline,
                    fontWeight = FontWeight.Bold,
                    style = SdkUtils.getLocalThemeColors().textStyleTitle,
                )

                if (!isCurrent) {
                    // School and year when the item is not the current one
                    Text(
                        text = education.schoolCollege ?: "",
                        color = ColorPalette.colorOutline,
                        style = SdkUtils.getLocalThemeColors().textStyleBody
                    )
                    Text(
                        text = education.year?.toString() ?: "",
                        color = ColorPalette.colorOnPrimary,
                        style = SdkUtils.getLocalThemeColors().textStyleCaption
                    )
                }
            }

            // In the modifier chain, clickable comes before padding, so the padded area is part of
            // the tap target, and the Button role labels it for accessibility.
            if (isCurrent) {
                // Clickable prompt for the current item
                Row(
                    modifier = Modifier
                        .semantics { role = Role.Button }
                        .clickable { navigateToEducationDetails(onItemClick, education) }
                        .background(ColorPalette.colorSurface, RectangleShape)
                        .border(1.dp, ColorPalette.colorTertiary, RoundedCornerShape(4.dp))
                        .padding(
                            horizontal = SdkUtils.getAdaptiveLayoutSpec().spacingMedium,
                            vertical = SdkUtils.getAdaptiveLayoutSpec().spacingSmall
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.fill_edu_detail),
                        color = ColorPalette.colorTertiary,
                        style = SdkUtils.getLocalThemeColors().textStyleCaption
                    )
                    // spacingSmall here matches the prompt's vertical padding.
                    Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().spacingSmall))
                    Icon(
                        imageVector = AssessmentScreens.rememberVectorResource(id = R.drawable.arrow_forward),
                        contentDescription = "Forward Icon",
                        modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().zeroIndex),
                        tint = ColorPalette.colorTertiary,
                    )
                }
            } else {
                // editEducation takes the entry first and onItemClick second, the reverse of
                // navigateToEducationDetails; keep the order when changing either call.
                IconButton(
                    onClick = { editEducation(education, onItemClick) },
                    modifier = Modifier.semantics { role = Role.Button }
                ) {
                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                }
            }
        }
    }
}
