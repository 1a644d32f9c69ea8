package actions

import androidx.compose.runtime.Composer
import app.counselling.ui.CategoryList

/** CategoryList's restart block: runs it again with the same arguments. */
class TwoArgRestart(private val categories: List<*>, private val onCategoryClick: Function2<*, *, *>?, private val changed: Int,
                    private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CategoryList(categories, onCategoryClick, composer, Z.d_2.N(changed or 1))
    }
}
