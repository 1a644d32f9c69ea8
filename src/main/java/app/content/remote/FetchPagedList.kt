package app.content.remote

// Fetches one page of ten entries.
class FetchPagedList(private val repository: JobRepository, private val userId: String, private val pageNumber: String) {
    /**
     * pageNumber is forwarded as given; the page size is always the string "10".
     */
    suspend operator fun invoke(): Any? = repository.remoteSource.getSavedJobs(userId, "10", pageNumber)
}
