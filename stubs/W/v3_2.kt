// R8 outline helpers (W.v3_2): three group/node ends in a row on the Composer (an end with true closes a node,
// with false a replace group), and two string concatenations.
package W

import androidx.compose.runtime.Composer

object v3_2 {
    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
    @JvmStatic fun t(composer: Composer, a: Boolean, b: Boolean, c: Boolean) { end(composer, a); end(composer, b); end(composer, c) }
    @JvmStatic fun k(a: String?, b: String?): String = a + b
    @JvmStatic fun g(x: Any?, s: String?, sb: StringBuilder): String = sb.append(x).append(s).toString()
}
