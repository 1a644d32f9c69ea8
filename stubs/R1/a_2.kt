// Adapter for androidx.core's EditorInfoCompat API-30 helper (R8 name R1.a_2): a = setInitialSurroundingText.
package R1

import android.view.inputmethod.EditorInfo

object a_2 {
    @JvmStatic
    fun a(info: EditorInfo, text: CharSequence) {
        info.setInitialSurroundingText(text)
    }
}
