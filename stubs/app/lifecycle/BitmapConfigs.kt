// Stand-in for the image loader's shared table of bitmap configs (app.lifecycle.BitmapConfigs.configs), read by
// net/dralafen/CacheEntry.kt: every Bitmap.Config.
package app.lifecycle

import android.graphics.Bitmap

object BitmapConfigs {
    @JvmField val configs: Array<Bitmap.Config> = Bitmap.Config.values()
}
