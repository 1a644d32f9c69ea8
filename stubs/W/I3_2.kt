// Adapter for androidx.compose.material3.TabRowKt (R8 name W.I3_2): TabRow-pAZo6Ak with the library's own JVM arguments.
package W

object I3_2 {
    // TabRowKt.TabRow-pAZo6Ak
    @JvmStatic fun a(a0: Int, a1: androidx.compose.ui.Modifier?, a2: Long, a3: Long, a4: Any?, a5: Any?, a6: Any?, a7: androidx.compose.runtime.Composer?, a8: Int, a9: Int) { adapt.Jvm.call("androidx.compose.material3.TabRowKt", "TabRow-pAZo6Ak", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9) }
}
