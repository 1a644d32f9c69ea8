// Stand-in for Compose's Android-only ImageBitmap.asAndroidBitmap (AndroidImageBitmap.android.kt):
// the desktop image's pixels copied into an android.graphics.Bitmap (ARGB_8888).
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap

fun ImageBitmap.asAndroidBitmap(): Bitmap {
    val pixels = IntArray(width * height)
    readPixels(pixels)
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}
