package app.home

import app.events.UiEvent

/** The search view model's section-type event, under the name StatusBarNavigation sends it by. */
object CourseSearchEvent {
data class TypeChangedEvent(
    val type: HomeSectionType,
    val popularCategorySlug: String?,
    val businessVertical: String
) : UiEvent() {
    /**
     * Same format as the generated toString. A null popularCategorySlug prints as "null".
     */
    override fun toString(): String {
        val typeVal = this@TypeChangedEvent.type
        val popularCategorySlugVal = this@TypeChangedEvent.popularCategorySlug
        val businessVerticalVal = this@TypeChangedEvent.businessVertical
        return "TypeChanged(type=" + typeVal + ", popularCategorySlug=" + popularCategorySlugVal + ", businessVertical=" + businessVerticalVal + ")"
    }
}
}
