// Adapter for androidx.compose.material3.SurfaceKt (R8 name W.n3_2): Surface-T9BRK9s with the library's own JVM arguments.
package W

object n3_2 {
    // SurfaceKt.Surface-T9BRK9s
    @JvmStatic fun a(a0: androidx.compose.ui.Modifier?, a1: androidx.compose.ui.graphics.Shape?, a2: Long, a3: Long, a4: Float, a5: Float, a6: androidx.compose.foundation.BorderStroke?, a7: Any?, a8: androidx.compose.runtime.Composer?, a9: Int, a10: Int) { adapt.Jvm.call("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10) }
}
