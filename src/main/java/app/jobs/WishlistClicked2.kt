/*
 * Carries a wishlist toggle for one job item, its selected flag and a callback.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

data class WishlistClicked2(val item: LearnerJobResponse.Item, val isSelected : Boolean, val callback: (Boolean) -> Unit ) : UiUtils(18) {
    /**
     * The printed name is WishlistClicked, not WishlistClicked2.
     */
    override fun toString(): String = "WishlistClicked(item=$item, isSelected=$isSelected, callback=$callback)"
}
