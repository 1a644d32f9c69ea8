/*
 * Builds the wishlist result callback used by the job list; a true result does nothing.
 */
package app.jobs

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.R

// Flips the item's selection back and shows a snackbar when the callback reports false.
fun SelectionToggleHandler(
    item: LearnerJobResponse.Item,
    onSelectionChange: (SnackBarData) -> Unit,
    context: Context
): (Boolean) -> Unit = { isSelected ->
    if (isSelected.not()) {
        // Reverting first means the message is chosen from the restored state: selected after the
        // revert picks the first resource id, unselected the second.
        item.isSelected.value = !item.isSelected.value
        val message = context.getString(
            if (item.isSelected.value) 2132017636 else 2132017635
        )
        // The snackbar is pinned to the top with the info icon and shown briefly.
        onSelectionChange(
            SnackBarData(
                message,
                ScrollDirection.TOP,
                SnackbarDuration.Short,
                R.drawable.snackbar_info_icon,
                false
            )
        )
    }
}
