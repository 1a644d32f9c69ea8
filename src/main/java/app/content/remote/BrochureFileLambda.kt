/*
 * Fetches brochures matching the captured slug through courseApi and returns the raw response.
 */
package app.content.remote

import java.util.LinkedHashMap

internal class BrochureFileLambda(
    private val `$this`: CourseRepository,
    private val `$slug`: String
) {
    suspend operator fun invoke(): Any {
        // LinkedHashMap keeps insertion order, so the filter entry comes before the populate
        // entry.
        val map = LinkedHashMap<String, String>()
        map["filters[BrochureSlug]"] = `$slug`
        map["populate[0]"] = "BrochureFile"
        return `$this`.courseApi.fetchBrochures(map)
    }
}
