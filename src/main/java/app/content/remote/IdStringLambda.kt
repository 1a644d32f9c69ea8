/*
 * Requests filtered success stories, sending the numeric id as text with the string id and flag.
 */
package app.content.remote

internal suspend fun HomeRepositoryImpl.filterSuccessStoriesById(id: Int, id2: String, b: Boolean) = filterApi.filterSuccessStories(
    id.toString(), id2, "8", b)
