/*
 * Invoking it passes the stored key to the dynamic-home endpoint and returns that response as is.
 */
package app.content.remote

class LoadUserLambda(private val source: HomeRepositoryImpl, private val key: String) {
    suspend operator fun invoke(): DynamicHomeResponse {
        return source.homeApi.fetchDynamicHome(key)
    }
}
