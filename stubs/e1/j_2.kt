// Adapter for androidx.compose.ui.text.style.TextDecoration's companion (R8 name e1.j_2): d is LineThrough.
package e1

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}
