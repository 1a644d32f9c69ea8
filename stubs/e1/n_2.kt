// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle (R8 name e1.n_2; internal to the library):
// a span's foreground colour, a() reads it packed (16 = unspecified).
package e1

interface n_2 {
    fun a(): Long
}
