// Stand-in for the image loader's strong memory cache interface (coil is not served): only the
// members the code implements.
package memorycache

import android.graphics.Bitmap

interface StrongCache {
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>)
    fun get(key: CacheKey): CachedValue?
    fun trimMemory(level: Int)
}
