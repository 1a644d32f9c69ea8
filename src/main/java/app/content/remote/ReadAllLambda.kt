/*
 * Fetches categories from the remote homeApi and returns the result untyped.
 */
package app.content.remote

class ReadAllLambda(val repository: HomeRepositoryImpl) {
    suspend operator fun invoke(): Any? {
        return repository.homeApi.fetchCategories()
    }
}
