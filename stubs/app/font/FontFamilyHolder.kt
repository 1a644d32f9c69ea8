// Stand-in for androidx.compose.ui.text.font.FontFamily(List<Font>) built from Android resource
// fonts (see FontSpec): the family is the default sans-serif one.
package app.font

import androidx.compose.ui.text.font.FontFamily

class FontFamilyHolder(@JvmField val fonts: List<FontSpec>) {
    @JvmField val family: FontFamily = FontFamily.SansSerif
}
