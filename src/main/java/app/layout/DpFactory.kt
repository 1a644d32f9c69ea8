package app.layout

/** Dp values as the theme's Java builds them (a Dp is its float value in dp). */
object DpFactory {
    @JvmStatic fun dp(value: Float): Float = androidx.compose.ui.unit.Dp(value).value
    @JvmStatic fun dp(value: Int): Float = value.toFloat()
}
