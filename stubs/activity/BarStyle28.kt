// Stand-in for androidx.activity's EdgeToEdge implementation for API 28: lets the content reach
// into the display cutout on the short edges.
package activity

import android.view.Window
import android.view.WindowManager

open class BarStyle28 : EducationCriteriaItem() {
    override fun bindWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
