// Adapter: material.TabRowDefaults is material3's TabRowDefaults (the tab row's indicator), called with the
// library's own JVM arguments; tabIndicatorOffset is the library's Modifier extension with R8's constant
// Modifier receiver dropped.
package material

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object TabRowDefaults {
    val INSTANCE: TabRowDefaults get() = this

    // Indicator-9IZ8Weo(modifier, height, color, $composer, $changed, $default)
    fun Indicator(modifier: Modifier?, height: Float, color: Color, composer: Composer, changed: Int, mask: Int) {
        adapt.Jvm.callOn(androidx.compose.material3.TabRowDefaults, "Indicator-9IZ8Weo", modifier, height, color.value.toLong(), composer, changed, mask)
    }

    @JvmStatic fun tabIndicatorOffset(position: TabPosition): Modifier =
        with(androidx.compose.material3.TabRowDefaults) { Modifier.tabIndicatorOffset(position) }
}
