// Adapter for kotlinx.coroutines.GlobalScope (R8 name tc.m0_2): d = GlobalScope.
package tc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

object m0_2 {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField val d: CoroutineScope = GlobalScope
}
