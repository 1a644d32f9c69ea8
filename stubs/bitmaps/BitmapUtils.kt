// Adapter: the image loader's bitmap size helper, on to Android's Bitmap.getAllocationByteCount.
package bitmaps

import android.graphics.Bitmap

object BitmapUtils {
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
