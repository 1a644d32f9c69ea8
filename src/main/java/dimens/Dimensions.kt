package dimens

import androidx.compose.runtime.Composable
import app.theme.AppDimens

/** The theme's spacing set under the name the button contents read it by (Dimensions.current()). */
object Dimensions {
    @Composable fun current(): AppDimens = app.theme.getAdaptiveLayoutSpec()
}
