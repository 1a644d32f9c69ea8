package app.content.remote

// Loads the webinar with the given slug, with its sections populated, and returns the first entry.
class FetchSectionBySlug(private val repository: WebinarRepository, private val slug: String) {
    suspend operator fun invoke(): Any? {
        val query = LinkedHashMap<String, String>()
        query["filters[Slug][\$eq]"] = slug
        // Keys follow list position, e.g. populate[0]=CustomSection1, so reordering the list
        // changes the keys sent.
        listOf("CustomSection1", "CustomSection2", "BannerImg", "Speakers", "WebinarFormField", "QualCriteria", "QualCriteria.Education", "category", "EarlyCareerCourse.DorreRenCourseID", "ExecutiveEducationCourse.DorreRenCourseID").forEachIndexed { index, f -> query["populate[$index]"] = f }
        val response = repository.remoteSource.getWebinars(query)
        // Throws rather than returning null when no webinar matches the slug.
        return (response.data as List<*>)[0]
    }
}

/** The member form app.enrollment's searchLoader calls (inside the repository's apply): the webinar of the slug. */
suspend fun WebinarRepository.fetchSectionBySlug(slug: String) =
    FetchSectionBySlug(this, slug)() as com.dorreren.usermanagement.data.model.response.WebinarDetailResponse
