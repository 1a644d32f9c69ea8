// Stand-in for androidx.activity's EdgeToEdge defaults (the light scrim colour).
package activity

object SystemBarDefaults {
    @JvmField
    val scrimColor: Int = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff)
}
