// Stand-in for androidx.core.app.ActivityOptionsCompat (androidx.core is not served): the type that
// ActivityResultLauncher.launch takes for its launch options; nothing reads it.
package androidx.core.app

open class ActivityOptionsCompat
