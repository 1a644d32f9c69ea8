package Va

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.font.FontFamily

/** R8's merged typography holder: a is the app's font family (app.typography.TypographyTokens), e the typography's composition local. */
object TypographyHolder {
    @JvmField val a: FontFamily = app.typography.TypographyTokens.fontFamily
    @JvmField val e: ProvidableCompositionLocal<app.typography.CustomTypography> = app.theme.LocalAppTypography
}
