// Adapter for E3.a_2 = R8 outline holder: each member rebuilds the snippet R8 extracted.
package E3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.Color

object a_2 {
    private fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

    /** Close a group, open a replace group with [key] and read its remembered slot. */
    @JvmStatic
    fun h(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Close two groups, then the restart group. */
    @JvmStatic
    fun g(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? {
        composer.end(first)
        composer.end(second)
        return composer.endRestartGroup()
    }

    /** local provides Color(packed). */
    @JvmStatic
    fun f(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local.provides(Color(color.toULong()))

    @JvmStatic
    fun q(prefix: String, sb: StringBuilder): String = prefix + sb

    @JvmStatic
    fun l(a: String, c: Char, b: String): String = a + c + b

    @JvmStatic
    fun m(a: String, i: Int, j: Int, b: String): String = a + i + b + j

    @JvmStatic
    fun c(s: String): Int = s.trim().length
}
