// Adapter for androidx.compose.ui.MotionDurationScale under its short name l0.r_2: F() is scaleFactor.
package l0

interface r_2 : androidx.compose.ui.MotionDurationScale {
    fun F(): Float
    override val scaleFactor: Float get() = F()
}
