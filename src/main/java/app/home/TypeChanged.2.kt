package app.home

import app.events.UiEvent

data class TypeChanged(
    val type: HomeSectionType,
    val popularCategorySlug: String?,
    val businessVertical: String
) : UiEvent() {
    /**
     * Same format as the generated toString. A null popularCategorySlug prints as "null".
     */
    override fun toString(): String {
        val typeVal = this@TypeChanged.type
        val popularCategorySlugVal = this@TypeChanged.popularCategorySlug
        val businessVerticalVal = this@TypeChanged.businessVertical
        return "TypeChanged(type=" + typeVal + ", popularCategorySlug=" + popularCategorySlugVal + ", businessVertical=" + businessVerticalVal + ")"
    }
}
