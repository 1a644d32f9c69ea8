/*
 * Requests "deep" content from the counselling repository's API for one page.
 */
package app.content.remote

private suspend fun deepContentFetch(service: CounsellingRepository, pageId: Int?): Any? =
    service.api.getContent("deep", 8, pageId)
