// Stand-in for the image loader's weak memory cache interface (coil is not served): only the
// member the code calls.
package memorycache

import android.graphics.Bitmap

interface WeakCache {
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
