package counselling

import androidx.compose.runtime.MutableState
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.response.CounsellingSessionData
import events.ProductEventInterface

/** Expands or collapses the plan card. */
object PlanAction : ProductEventInterface()

/** Loads the learner's counselling entitlements (pull to refresh). */
object LoadEntitlements : ProductEventInterface()

/** Loads the learner's counselling entitlements (screen start). */
object LoadEvent : ProductEventInterface() {
    /** The same event under the name StateWatcher sends it by. */
    val Load: LoadEvent get() = this
}

/** Asks for the details of a booked session (to join it); loading is the caller's flag. */
class CounsellingAction(
    val entitlement: CounsellingEntitlementModel,
    val loading: MutableState<Boolean>,
    val onSessionDetails: (CounsellingSessionData?) -> Unit,
) : ProductEventInterface()

/** The sessions screen's state: active and expired counselling entitlements. */
data class PlanUiState(
    val expanded: Boolean = false,
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val activeEntitlements: List<CounsellingEntitlementModel> = emptyList(),
    val expiredEntitlements: List<CounsellingEntitlementModel> = emptyList(),
    // The plan and the booked session StateWatcher checks; it asks for a load while either is null.
    val plan: CounsellingEntitlementModel? = null,
    val slot: CounsellingSessionData? = null,
) {
    val isLoading: Boolean get() = loading

    /**
     * Every entitlement; the sessions list shows its empty state when there is none. After a failed load that left
     * none the list is not known (null), so the list shows the error instead.
     */
    val items: List<CounsellingEntitlementModel>?
        get() = if (errorMessage != null && activeEntitlements.isEmpty() && expiredEntitlements.isEmpty()) null
        else activeEntitlements + expiredEntitlements

    /** The list's two sections: active (section 0) and expired (section 1). */
    val first: List<CounsellingEntitlementModel> get() = activeEntitlements
    val second: List<CounsellingEntitlementModel> get() = expiredEntitlements
}
