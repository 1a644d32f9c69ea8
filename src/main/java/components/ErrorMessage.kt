package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import app.components.PrimaryButton
import app.theme.ColorPalette
import theme.appDimens
import theme.appTypography
import com.dorreren.usermanagement.R

/**
 * A failed load's message with a retry button (written from its call in the upcoming webinars'
 * list, app.executors.WebinarUi.WebinarList): the error icon, title and button text the app's other
 * error view (app.counselling.ui.ErrorView, left out) draws, the button tagged "btnRefresh".
 */
@Composable
fun ErrorMessage(message: String, modifier: Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(ImageVector.vectorResource(R.drawable.ic_error), "contentDescription", tint = ColorPalette.errorTint)
        Spacer(Modifier.padding(appDimens().spaceSmall))
        Text(stringResource(R.string.counselling_error_title), color = ColorPalette.errorTint, textAlign = TextAlign.Center, style = appTypography().titleMedium)
        Text(message, color = ColorPalette.errorTint, textAlign = TextAlign.Center, style = appTypography().bodyMedium)
        Spacer(Modifier.padding(appDimens().spaceSmall))
        PrimaryButton(text = stringResource(R.string.counselling_refresh), testTag = "btnRefresh", onClick = onRetry)
    }
}
