/*
 * Invoking it sends the three stored filter values to the functional-areas request of the
 * repository's API service.
 */
package app.content.remote

class SaveWishlistLambda(
    private val repository: JobRepository,
    val includeAll: Boolean?,
    val includeProfile: Boolean?,
    val query: String
) {

    suspend operator fun invoke() = repository.apiService.getFunctionalAreas(
        includeAll, includeProfile, query
    )
}
