/*
 * Draws one Text chip for each category, in list order. The outer 4 dp vertical padding sits
 * outside the pill-shaped border, and the inner padding sits inside it. Because clickable comes
 * after the border, the tap area is the outlined chip itself, without the outer spacing.
 */
package actions

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.home.categoryTitle
import app.home.composeItem
import app.theme.ColorPalette

/**
 * The chips of app.counselling.ui.CategoryList's flow row: one outlined chip a category, showing its title;
 * a tap hands (category, position) to the list's click.
 */
class CategoryGrid(private val kind: Int, private val categories: List<*>, private val onCategoryClick: Function2<*, *, *>?) :
    (FlowRowScope, Composer, Int) -> Unit {
    /**
     * The whole row is built through composeItem with the scope and flags it was given; an empty
     * categories list draws no chips.
     */
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) {
        // The click is kept untyped and cast to (Any?, Any?) -> Any?, so categories and indices
        // pass unchecked. A null click leaves the chips clickable, but a tap then does nothing.
        @Suppress("UNCHECKED_CAST")
        val onClick = onCategoryClick as ((Any?, Any?) -> Any?)?
        categories.forEachIndexed { index, category ->
            Text(
                text = categoryTitle(category),
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .border(1.dp, ColorPalette.outline, RoundedCornerShape(50))
                    .clickable { onClick?.invoke(category, index) }
                    .testTag("categoryChip")
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            )
        }
    }
}
