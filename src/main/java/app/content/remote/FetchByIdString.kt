/*
 * Lists internships from the counselling API for the given slug string.
 */
package app.content.remote

suspend fun fetchByIdString(service: CounsellingRepository, slug: String): Any? =
    service.api.listInternships(slug)
