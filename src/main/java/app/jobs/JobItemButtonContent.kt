/*
 * Fills a row-shaped button for one job item with a label and a trailing icon. An
 * applicationStatus of 1 selects the continue label and adds horizontal padding; any other value
 * uses the other string resource with no padding. While the item's loading state is true, a small
 * white progress indicator takes the icon's place.
 */
package app.jobs

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import app.components.LoadingIndicator as ProgressIndicator
import style.appDimens
import style.appTypography
import com.dorreren.usermanagement.R

@Composable
fun RowScope.JobItemButtonContent(item: LearnerJobResponse.Item) {
    val horizontalPadding = if (item.applicationStatus == 1) appDimens().spacing else 0.dp
    // Long labels are cut with an ellipsis, and the button style is copied at 11 sp and semi-bold
    // rather than used as is.
    Text(
        text = stringResource(if (item.applicationStatus == 1) R.string.auth_continue else 2132018136),
        modifier = Modifier.padding(horizontal = horizontalPadding),
        overflow = TextOverflow.Ellipsis,
        style = appTypography().buttonLabel.copy(fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
    )
    // Reading isLoading.value during composition makes the row recompose when that state flips,
    // swapping icon and indicator in place with the same start spacing.
    if (item.isLoading.value) {
        ProgressIndicator(
            Modifier
                .padding(start = appDimens().spacing)
                .size(18.dp),
            Color.White
        )
    } else {
        Icon(
            painter = painterResource(R.drawable.forward_icon),
            contentDescription = "Forward Icon",
            modifier = Modifier.padding(start = appDimens().spacing)
        )
    }
}
