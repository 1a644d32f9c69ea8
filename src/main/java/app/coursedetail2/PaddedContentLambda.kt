/*
 * Puts the registration profile fields inside a vertically scrolling column. The column takes only
 * the top and bottom insets from the given PaddingValues, and its horizontal padding is fixed at
 * zero.
 */
package app.coursedetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import s0.v_2

@Composable
fun PaddedContentLambda(
    paddingValues: PaddingValues,
    content: NavController,
    enabled: Boolean


) {


    // Padding is applied before verticalScroll, so the insets stay fixed while the content scrolls
    // inside them.
    Column(
        Modifier
            .background(v_2(v_2.e))
            .padding(
                start = 0.dp,
                top = paddingValues.calculateTopPadding(),
                end = 0.dp,
                bottom = paddingValues.calculateBottomPadding()
            )
            .verticalScroll(rememberScrollState())
    ) {
        // The NavController and the enabled flag are passed unchanged to showProfileFields.
        RegistrationScreen.showProfileFields(content, enabled)

    }
}
