/*
 * Renders the body of an installment bottom sheet inside the caller's ColumnScope: a padded column
 * on the surface color with the program name, a summary row with the total amount and due count, a
 * divider, and a lazy list of due installments. Text is read straight from the installment object.
 * The context, router, session and click callback are not used here; they are passed unchanged to
 * dueInstallmentItems, which builds the list rows. The only state held is the list's scroll state.
 */
package installment.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import app.theme.ColorPalette
import theme.appDimensions
import theme.appTypography
import util.formatNumber

/**
 * Content of the installment bottom sheet: program name, total amount, number of
 * due installments and the list of installments below a divider.
 */
@Composable
fun ColumnScope.InstallmentSheetContent(
    installment: MyPaymentsResponse.StudentInstallments.Installment,
    context: Context,
    router: DashboardViewModel,
    session: NavController,
    onInstallmentClick: (MyPaymentsResponse.StudentInstallments.Installment) -> Unit
) {
    // The bottom padding adds the system navigation bar inset to the theme's bottom padding, so a
    // 24dp bar with 16dp padding gives 40dp; without the inset, the last list rows could sit under
    // the bar.
    Column(
        modifier = Modifier
            .background(ColorPalette.colorSurface, RectangleShape)
            .padding(
                start = appDimensions().horizontalPadding,
                top = appDimensions().topPadding,
                end = appDimensions().horizontalPadding,
                // keeps the sheet content above the navigation bar
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() +
                    appDimensions().bottomPadding
            )
    ) {
        // A null program name shows as empty text rather than failing, and long names are cut to
        // two lines with an ellipsis.
        Text(
            text = installment.programName.orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(bottom = appDimensions().itemSpacing),
            color = ColorPalette.colorOnPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = appTypography().body.copy(fontWeight = FontWeight.SemiBold)
        )
        // SpaceBetween pushes the amount column to the start and the trailing row to the end of
        // the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = appDimensions().sectionSpacing)
                .clickable { },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.wrapContentWidth()) {
                // The label and the amount are joined with no separator added, so any spacing has
                // to come from the string resource; the amount's toString text is what
                // formatNumber receives.
                val formattedTotalText = stringResource(R.string.installment_total_amount_due) +
                    installment.totalAmt.toString().formatNumber()
                Text(
                    text = formattedTotalText,
                    modifier = Modifier.wrapContentWidth(),
                    color = ColorPalette.colorTertiary,
                    maxLines = 1,
                    style = appTypography().body.copy(fontWeight = FontWeight.SemiBold)
                )
                Spacer(modifier = Modifier.height(appDimensions().itemSpacing))
                // The count is the number of entries in dueInstallment, turned into a string and
                // passed as the format argument, so three entries give "3".
                val formattedDueText = stringResource(
                    R.string.installment_due_count,
                    installment.dueInstallment.size.toString()
                )
                Text(
                    text = formattedDueText,
                    modifier = Modifier.wrapContentWidth(),
                    color = ColorPalette.colorOutline,
                    maxLines = 1,
                    style = appTypography().caption
                )
            }
            Row(
                modifier = Modifier
                    .padding(vertical = appDimensions().itemSpacing)
                    .clickable { }
                    .semantics { role = Role.Button },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) { }
        }
        // Section spacing keeps the summary row apart from the 1dp divider below it.
        Spacer(modifier = Modifier.height(appDimensions().sectionSpacing))
        HorizontalDivider(
            thickness = 1.dp,
            color = ColorPalette.colorError
        )
        // Remembering the list state keeps the scroll position across recompositions of this
        // content.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier,
            state = listState
        ) {
            // The rows come from dueInstallmentItems, which receives every parameter this function
            // takes, so changes to the row inputs must be made in both places.
            dueInstallmentItems(installment, context, router, session, onInstallmentClick)
        }
    }
}
