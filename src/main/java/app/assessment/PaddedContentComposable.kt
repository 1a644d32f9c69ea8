/*
 * Lays out the form screen inside a scaffold. The form content sits in a full-size column centred
 * horizontally, with screen padding at the sides and the scaffold's insets at top and bottom.
 */
package app.assessment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.ColorPalette
import app.events.SdkUtils
import app.counselling.ui.ScreenHost

/** Scaffold content: a scrollable column using the scaffold's top and bottom padding. */
object PaddedContentComposable {
    @Composable
    operator fun invoke(pv: PaddingValues) {
        // background comes before padding in the modifier chain, so the screen colour also fills
        // the padded margins. The scroll state from ScreenHost.rememberScrollState is passed to
        // ScreenHost.verticalScroll together with this modifier.
        Column(
            modifier = ScreenHost.verticalScroll(
                Modifier
                    .fillMaxSize()
                    .background(ColorPalette.screenBackground, RectangleShape)
                    .padding(
                        start = SdkUtils.dimens().screenPadding,
                        top = pv.calculateTopPadding(),
                        end = SdkUtils.dimens().screenPadding,
                        bottom = pv.calculateBottomPadding(),
                    ),
                ScreenHost.rememberScrollState(),
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DefaultStyleProvider.FormContent()
        }
    }
}
