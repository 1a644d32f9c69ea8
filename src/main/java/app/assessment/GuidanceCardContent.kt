/*
 * Renders one row that pairs a title with a guidance statistic taken from an AssessmentDetails.
 * The top-level CountCard builds a GuidanceCardContent from its arguments and runs its ColumnScope
 * Content inside the caller's column. The kind value drives both choices in the row: kind 0 uses
 * the heading colour and the first guidanceStats entry, and any other kind uses the alternate
 * heading colour and the second entry.
 */
package app.assessment

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.BodyTextColor
import app.theme.HeadingAltColor
import app.theme.HeadingColor
import app.theme.getAdaptiveLayoutSpec
import app.theme.getLocalThemeColors
import com.dorreren.usermanagement.data.model.response.AssessmentDetails

/**
 * Holds the title, the details and the kind for one card; Content reads them on every
 * recomposition and keeps no state of its own.
 */
class GuidanceCardContent(
    private val title: String,
    private val details: AssessmentDetails,
    private val kind: Int
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = getAdaptiveLayoutSpec().horizontalPadding,
                    vertical = getAdaptiveLayoutSpec().spacing
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = if (kind == 0) HeadingColor else HeadingAltColor,
                fontWeight = FontWeight.SemiBold,
                style = getLocalThemeColors().titleStyle
            )
            // The gap between title and statistic reuses the same adaptive spacing value that sets
            // the row's vertical padding.
            Spacer(modifier = Modifier.width(getAdaptiveLayoutSpec().spacing))
            val list = details.guidanceStats
            // A null guidanceStats list or a null text leaves only the title shown. Kind 0 reads
            // index 0 and every other kind reads index 1, so kind 2 also reads index 1, and a
            // nonzero kind expects the list to hold at least two entries.
            val text = (if (list == null) null else list[if (kind == 0) 0 else 1])?.text
            if (text != null) {
                Text(
                    text = text,
                    color = BodyTextColor,
                    fontWeight = FontWeight.SemiBold,
                    style = getLocalThemeColors().bodyStyle
                )
            }
        }
    }
}

/** The guidance header's count card under the name AssessmentGuidanceHeader calls (index: the kind). */
@Composable
fun ColumnScope.CountCard(number: String, assessmentDetails: AssessmentDetails, index: Int) =
    with(GuidanceCardContent(number, assessmentDetails, index)) { Content() }
