// Stand-in for the Facebook SDK's Utility.closeQuietly (R8 name app.delegate2.M_2.d).
package app.delegate2

import java.io.Closeable
import java.io.IOException

object M_2 {
    @JvmStatic
    fun d(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }
}
