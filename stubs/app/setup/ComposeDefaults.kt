// Adapter: androidx.activity.compose's default content layout params (wrap content), as setContent
// adds its ComposeView with.
package app.setup

import android.view.ViewGroup

object ComposeDefaults {
    @JvmStatic
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
