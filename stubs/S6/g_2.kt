// Adapter for androidx.compose.ui.geometry.OffsetKt (R8 name S6.g_2): Offset(x, y) as its packed Long.
package S6

object g_2 {
    @JvmStatic fun c(x: Float, y: Float): Long = adapt.Jvm.call("androidx.compose.ui.geometry.OffsetKt", "Offset", x, y) as Long
}
