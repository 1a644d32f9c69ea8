/*
 * Draws the education form screen as a column that holds a heading and then a lazy list whose
 * items come from TellUsMoreLambda. The list is built from the view model, the form state and the
 * list-state holder given to the constructor. The class keeps no state of its own beyond these
 * three references.
 */
package app.jobapply

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableIntState
import app.coursedetail.TextComponent
import app.theme.appDimens
import app.theme.appTypography
import app.theme.ColorPalette
import com.dorreren.usermanagement.R

class EducationFormContent(
    private val viewState: MutableState<EducationFormUIState>,
    private val listState: MutableIntState,
    private val onAction: JobApplyViewModel2
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The background is set before the padding, so it also fills the padded margin. Scaffold
        // insets are added to the spacing at the top and bottom only. If the top inset is 56 and
        // the spacing is 16, the heading starts 72 below the column's edge.
        Column(
            modifier = androidx.compose.foundation.layout.c_2.c
                .background(
                    color = s0.v_2(s0.v_2.e),
                    shape = RectangleShape
                )
                .padding(
                    start = appDimens().spacing,
                    top = paddingValues.calculateTopPadding() + appDimens().spacing,
                    end = appDimens().spacing,
                    bottom = paddingValues.calculateBottomPadding() + appDimens().spacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextComponent(
                text = stringResource(R.string.str_tell_us_more),
                color = ColorPalette.colorBlack,
                style = appTypography().heading
            )
            
            // List items are separated by the standard spacing, and the list has vertical content
            // padding of verticalSpacing at both ends.
            LazyColumn(
                contentPadding = PaddingValues(vertical = appDimens().verticalSpacing),
                verticalArrangement = Arrangement.spacedBy(appDimens().spacing),
                content = TellUsMoreLambda(onAction, viewState, listState, 1)
            )

        }
    }
}
