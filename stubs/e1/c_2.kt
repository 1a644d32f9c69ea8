// Stand-in for androidx.compose.ui.text.style.ColorStyle (R8 name e1.c_2; internal to the library): a
// foreground of one packed colour.
package e1

class c_2(private val value: Long) : n_2 {
    override fun a(): Long = value
}
