package counselling

import com.dorreren.usermanagement.data.model.CounsellingDetailModel

/**
 * Starts as all null/false: nothing loaded, no error, no share in progress.
 */
data class CounsellingLandingUIState(
    val counsellingDetails: CounsellingDetailModel?,
    val isLoading: Boolean,
    val errorMsg: String?,
    val isShareLoading: Boolean
)

/** The landing state under the name the pager and card contents cast the view model's state to. */
typealias CounsellingLandingState = CounsellingLandingUIState
