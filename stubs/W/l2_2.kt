// Adapter for androidx.compose.material3.ScaffoldKt (R8 name W.l2_2): Scaffold-TvnljyQ with the library's own JVM arguments.
package W

object l2_2 {
    // ScaffoldKt.Scaffold-TvnljyQ
    @JvmStatic fun a(a0: androidx.compose.ui.Modifier?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Int, a6: Long, a7: Long, a8: androidx.compose.foundation.layout.WindowInsets?, a9: Any?, a10: androidx.compose.runtime.Composer?, a11: Int, a12: Int) { adapt.Jvm.call("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12) }
    /** a under the name the payment details screen calls. */
    @JvmStatic fun build(a0: androidx.compose.ui.Modifier?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Int, a6: Long, a7: Long, a8: androidx.compose.foundation.layout.WindowInsets?, a9: Any?, a10: androidx.compose.runtime.Composer?, a11: Int, a12: Int) = a(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12)
}
