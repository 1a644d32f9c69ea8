/*
 * Invoking it forwards both stored strings, in constructor order, to the migration-data endpoint
 * and returns its response.
 */
package app.content.remote

class UpdateValueLambda(private val source: HomeRepositoryImpl, private val first: String, private val second: String) {
    suspend operator fun invoke(): MigrationDataResponse {
        return source.homeApi.fetchMigrationData(first, second)
    }
}
