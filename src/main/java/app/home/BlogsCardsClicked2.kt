/*
 * Represents a blog-card click, carrying the blog and section details as an AssessmentScreens
 * value; its toString prints the class name without the trailing 2.
 */
package app.home

import app.assessment.ui.AssessmentScreens

data class BlogsCardsClicked2(
    val blogName: String?,
    val blogId: String?,
    val sectionClicked: String,
    val blogCategory: String?,
    val blogTarget: String,
) : AssessmentScreens() {
    override fun toString(): String =
        "BlogsCardsClicked(blogName=$blogName, blogId=$blogId, sectionClicked=$sectionClicked, blogCategory=$blogCategory, blogTarget=$blogTarget)"
}
