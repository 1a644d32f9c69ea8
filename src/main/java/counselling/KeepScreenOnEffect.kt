/*
 * Sets the window's keep-screen-on flag, then sends eventListener a LoadCounsellingDetail whose
 * slug is lazyMessage.
 */
package counselling

import android.view.Window
import app.counselling.ui.WindowUtils

class KeepScreenOnEffect(
    private val window: Window,
    private val eventListener: CourseLoadBlock,
    private val lazyMessage: String
) : KeepScreenOnEffectUseCase {

    override suspend operator fun invoke() {
        WindowUtils.setKeepScreenOn(window, true)
        eventListener.invoke(LoadCounsellingDetail(slug = lazyMessage))
    }
}
