/*
 * Data-class event carrying the callback for the recent-activity API result, whose DataResponse
 * may be null; it extends Coroutines.
 */
package app.payment

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import app.screens2.Coroutines
import app.network.result.ApiResult

public data class GetRecentActivities(
    public val callback: (ApiResult<DataResponse<UserRecentActivityResponse>?>) -> Unit,
) : Coroutines()
