// Stand-in for an Android resource font (androidx.compose.ui.text.font.Font(resId, weight)):
// desktop Compose can't load Android font resources, so it keeps the weight and draws with the
// default sans-serif family.
package app.font

import androidx.compose.ui.text.font.FontWeight

class FontSpec(@JvmField val resId: Int, @JvmField val weight: FontWeight?)
