/*
 * Wraps one home-screen request as a callable object; invoking it queries the repository's home
 * API and picks the endpoint based on the vertical.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

class FetchDataResponseLambda(private val source: HomeRepositoryImpl, private val vertical: String?) {
    suspend operator fun invoke(): DataResponse<HomeScreenResponse> {
        val api = source.homeApi
        // A null, empty or whitespace-only vertical falls back to the unfiltered home-screen call.
        return if (vertical.isNullOrBlank()) api.fetchHomeScreen() else api.fetchHomeScreenByVertical(vertical)
    }
}
