package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.widgets.CrashReportBuilder

/**
 * The home sections' shared header under the holder name the popular categories section calls
 * (app.counselling.ui.PopularCategories): the section's title and the see-all arrow tagged [tag], run on the
 * caller's composer. [color] and [mask] are the compiled call's defaults: the header keeps its own colours;
 * a null [onSeeAll] leaves the arrow without an action.
 */
object CommonUi {
    @JvmStatic
    fun sectionHeader(modifier: Modifier, title: String?, color: Long, tag: String?, spacing: Float, onSeeAll: Function0<*>?,
                      composer: Composer, changed: Int, mask: Int) {
        app.home.composeItem(Unit, composer, 0) {
            CrashReportBuilder.SectionHeader(modifier, title, tag, spacing.dp) { onSeeAll?.invoke() }
        }
    }
}
