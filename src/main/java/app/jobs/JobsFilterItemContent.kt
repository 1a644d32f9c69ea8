package app.jobs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.JobsFilterItem

/**
 * The leading content of a jobs filter chip (written from its call in counselling.ListItemContent,
 * where it is the chip's leadingContent over a JobsFilterItem; role 1 is the only one called): a
 * check mark while the item is selected, nothing otherwise.
 */
class JobsFilterItemContent(private val item: JobsFilterItem, private val role: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (item.isSelected.value) Icon(Icons.Filled.Check, contentDescription = null)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
