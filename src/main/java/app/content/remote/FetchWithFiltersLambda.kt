/*
 * Forwards to filterApi.filterCourses with the id first as a string, then the five strings in
 * order, a fixed "8", then the flag. Five adjacent string parameters mean a swapped order still
 * compiles.
 */
package app.content.remote

class FetchWithFiltersLambda(
    private val repository: HomeRepositoryImpl,
    private val id: Int,
    private val string: String,
    private val string2: String,
    private val string3: String,
    private val string4: String,
    private val string5: String,
    private val arg: Boolean
) {
    suspend operator fun invoke(): Any? {
        return repository.filterApi.filterCourses(
            id.toString(),
            string,
            string2,
            string3,
            string4,
            string5,
            "8",
            arg
        )
    }
}
