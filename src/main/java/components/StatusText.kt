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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton

/**
 * The list's error state (the saved-jobs screen's overlay): the error icon, the error title, the
 * message it is handed and a refresh button that calls onRetry. Written from its call site and the
 * same-shaped error view of the left-out counselling file (icon 2131231060, title 2132018146,
 * button 2132017994 tagged "btnRefresh").
 */
@Composable
fun StatusText(message: String, modifier: Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painter = painterResource(2131231060), contentDescription = "contentDescription", tint = Color.Gray)
        Spacer(Modifier.padding(8.dp))
        Text(text = stringResource(2132018146), color = Color.Gray, textAlign = TextAlign.Center)
        Text(text = message, color = Color.Gray, textAlign = TextAlign.Center)
        Spacer(Modifier.padding(8.dp))
        PrimaryButton(text = stringResource(2132017994), testTag = "btnRefresh", onClick = onRetry)
    }
}
