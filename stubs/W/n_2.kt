// Adapter for androidx.compose.material3.AppBarKt (R8 name W.n_2): TopAppBar and CenterAlignedTopAppBar
// (the -GHTll3U forms) with the library's own JVM arguments.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package W

object n_2 {
    // AppBarKt.TopAppBar-GHTll3U
    @JvmStatic fun a(a0: Any?, a1: androidx.compose.ui.Modifier?, a2: Any?, a3: Any?, a4: Float, a5: androidx.compose.foundation.layout.WindowInsets?, a6: androidx.compose.material3.TopAppBarColors?, a7: Any?, a8: androidx.compose.runtime.Composer?, a9: Int, a10: Int) { adapt.Jvm.call("androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10) }
    // AppBarKt.CenterAlignedTopAppBar-GHTll3U
    @JvmStatic fun c(a0: Any?, a1: androidx.compose.ui.Modifier?, a2: Any?, a3: Any?, a4: Float, a5: androidx.compose.foundation.layout.WindowInsets?, a6: androidx.compose.material3.TopAppBarColors?, a7: Any?, a8: androidx.compose.runtime.Composer?, a9: Int, a10: Int) { adapt.Jvm.call("androidx.compose.material3.AppBarKt", "CenterAlignedTopAppBar-GHTll3U", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10) }
}
