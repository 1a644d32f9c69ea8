// Adapter for R8's outline helper under the name groups.GroupHelper: group ends on the Composer, as E3.a_2.h
// (close a group, open a replace group, read its slot) and E3.a_2.g (close two groups, then the restart group).
package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

object GroupHelper {
    @JvmStatic fun endAndReadSlot(composer: Composer, isNode: Boolean, key: Int): Any? = E3.a_2.h(composer, isNode, key)
    @JvmStatic fun endAndRestartScope(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? = E3.a_2.g(composer, first, second)
}
