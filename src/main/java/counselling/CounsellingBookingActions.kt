package counselling

import actions.BookingAction
import com.dorreren.usermanagement.data.model.response.CounsellingProduct

/** Moves a booked session to the slot from newStartTime to newEndTime; onResult gets success and a message. */
class RescheduleBooking(
    val newStartTime: Long?,
    val newEndTime: Long?,
    val productNo: String?,
    val bookingId: String?,
    val hostId: String?,
    val onResult: (Boolean, String?) -> Unit,
) : BookingAction()

/** The name the view model gives RescheduleBooking. */
typealias RescheduleRequested = RescheduleBooking

/** Loads the products of a counselling slug and picks the one numbered counsellingNumber. */
class FetchCounsellingProduct(context: String, counsellingNumber: String?, onResultCallback: (Any?, Any?) -> Any?) : BookingAction() {
    val slug: String = context
    val productNo: String? = counsellingNumber
    val callback: (Any?, Any?) -> Any? = onResultCallback
}

/** Loads the products of a counselling slug (category screen). */
class CategoryAction(val slug: String) : BookingAction()

/** Expands or collapses the category list. */
object CategoryClosedAction : BookingAction()

/** The booking and scheduling screens' state. */
data class CategoryUiState(
    val loading: Boolean = false,
    val isBooking: Boolean = false,
    val bookingMessage: String? = null,
    val selectedProductNo: String? = null,
    val isEditItemClicked: Boolean = false,
    val error: String? = null,
    val freeCounselling: List<CounsellingProduct.FreeCounselling>? = null,
    val expanded: Boolean = false,
) {
    val isLoading: Boolean get() = loading
    val errorMessage: String? get() = error ?: bookingMessage
}
