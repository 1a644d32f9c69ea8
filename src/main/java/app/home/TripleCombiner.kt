package app.home

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * Packs a section title, its free university items and an enabled flag into one Triple, keeping
 * argument order, so callers read them back as first, second and third.
 */
internal class TripleCombiner {
    suspend operator fun invoke(
        title: String,
        items: List<HomeScreenResponse.FreeUniversityItem>,
        isEnabled: Boolean
    ): Triple<String, List<HomeScreenResponse.FreeUniversityItem>, Boolean> {
        return Triple(title, items, isEnabled)
    }
}
