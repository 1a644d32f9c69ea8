// Adapter for androidx.compose.ui.unit.TextUnit (R8 name f1.m_2): its value (c(packed)) and Unspecified (c).
package f1

import androidx.compose.ui.unit.TextUnit

object m_2 {
    @JvmField val c: Long = adapt.Jvm.callOn(TextUnit.Unspecified as Any, "unbox-impl") as Long
    @JvmStatic fun c(packed: Long): Float = adapt.textUnit(packed).value
}
