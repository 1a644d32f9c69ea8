package ui

import app.home.CourseCategory

/**
 * The course-detail query maps of the course repository's first-item requests.
 */
object ClickableCard {
    /** One course of the given type by its slug (the Slug filter), with its relations populated. */
    @JvmStatic
    fun buildFilterMap(slug: String, category: CourseCategory): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        map["filters[Slug][\$eq]"] = slug
        map["populate"] = "deep"
        return map
    }

    /** The same slug filter for the self-paced courses. */
    @JvmStatic
    fun buildParams(slug: String, category: CourseCategory): Map<String, String> = buildFilterMap(slug, category)
}
