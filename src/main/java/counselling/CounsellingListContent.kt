/*
 * Fills a lazy list with entitlement rows from the counselling session view model's state, serving
 * as a function value wherever a LazyListScope builder is expected. Section 0 takes the first list
 * in that state and any other section number takes the second; a null list gives no rows. The
 * state value is read once per invocation, so the rows show that moment's snapshot.
 */
package counselling

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController
import androidx.compose.runtime.currentComposer
import app.counselling.ui.EntitlementItem
import app.counselling.ui.EntitlementSummary

class CounsellingListContent(
    private val owner: CounsellingSessionViewModel,
    private val navigator: NavController,
    private val source: String?,
    private val onItemClick: ((Any?) -> Any?)?,
    private val section: Int
) : (LazyListScope) -> Unit {

    override fun invoke(LazyListScope: LazyListScope) {
        when (section) {
            0 -> {

                val items =
                    owner.uiStateFlow.value.first ?: emptyList()

                // Items in the "Counselling Initiated" state get the summary card; all others get
                // an item row with the flag set to true.
                LazyListScope.items(items) { item ->

                    if (item.state == "Counselling Initiated") {

                        EntitlementSummary(item, navigator, source, currentComposer, 0)

                    } else {

                        EntitlementItem(item, true, navigator, source, onItemClick, currentComposer, 0)
                    }

                }
            }

            else -> {

                val items =
                    owner.uiStateFlow.value.second ?: emptyList()

                LazyListScope.items(items) { item ->

                    EntitlementItem(item, false, navigator, source, onItemClick, currentComposer, 0)


                }
            }
        }

    }


}
