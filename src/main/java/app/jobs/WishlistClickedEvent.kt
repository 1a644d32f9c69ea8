/*
 * Carries a job item, its selected flag and a result callback as an ImagePlaceholder subtype, with
 * equality based on those three values.
 */
package app.jobs

import app.placeholder.ImagePlaceholder
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

class WishlistClickedEvent(
    val item: LearnerJobResponse.Item,
    val isSelected: Boolean,
    val callback: (Boolean) -> Unit,
) : ImagePlaceholder() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishlistClickedEvent) return false
        // Callbacks are compared with their own equals, which for ordinary lambdas is identity.
        // Separately created callbacks therefore make events unequal.
        return item == other.item && isSelected == other.isSelected && callback == other.callback
    }

    /**
     * Combines the same three fields that equals checks, so equal events share a hash code.
     */
    override fun hashCode(): Int =
        (item.hashCode() * 31 + isSelected.hashCode()) * 31 + callback.hashCode()

    override fun toString(): String =
        "WishlistClicked(item=" + item + ", isSelected=" + isSelected + ", callback=" + callback + ")"
}
