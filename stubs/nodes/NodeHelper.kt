// Adapter for R8's outline helper under the name nodes.NodeHelper: the Layout node's SetCompositeKeyHash step
// and remember { MutableInteractionSource() }, as r2.a_2.v and r2.a_2.f.
package nodes

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object NodeHelper {
    @JvmStatic fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: (T, Int) -> Unit) = r2.a_2.v(hash, composer, key, setter)
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource = r2.a_2.f(composer)
}
