// Adapter for kotlinx.coroutines.Dispatchers (R8 name tc.Z_2): a = Default, b = IO.
package tc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Z_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
