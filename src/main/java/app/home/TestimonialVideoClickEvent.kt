/*
 * Carries three strings (section, video name and course type) and compares, hashes and prints
 * itself by those three fields alone.
 */
package app.home

import app.counselling.ui.WindowUtils

class TestimonialVideoClickEvent(
    val sectionClicked: String,
    val videoName: String,
    val courseType: String,
) : WindowUtils() {
    override fun toString(): String {
        return "TrackTestimonialSuccessStoriesVideoClickEvent(sectionClicked=$sectionClicked, videoName=$videoName, courseType=$courseType)"
    }

    /**
     * Mixes the three field hashes with the factor 31 in field order, so events that are equal
     * also hash alike.
     */
    override fun hashCode(): Int {
        var result = sectionClicked.hashCode()
        result = 31 * result + videoName.hashCode()
        result = 31 * result + courseType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestimonialVideoClickEvent) return false

        if (sectionClicked != other.sectionClicked) return false
        if (videoName != other.videoName) return false
        if (courseType != other.courseType) return false

        return true
    }
}
