// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified (R8 name e1.l_2.a; internal to
// the library): the unspecified colour (16).
package e1

object l_2 {
    @JvmField val a: n_2 = c_2(16L)
}
