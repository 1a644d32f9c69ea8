/*
 * Fetches filtered blogs, passing the text, the id as a decimal string, and a fixed "8".
 */
package app.content.remote

class FetchByIdLambda(private val repository: HomeRepositoryImpl, private val id: Int, private val string: String) {
    operator suspend fun invoke(): Any? {
        return repository.filterApi.filterBlogs(string, id.toString(),"8")
    }
}
