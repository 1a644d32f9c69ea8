/*
 * Renders one row of a lazy course list: for the given index it reads that element of courses,
 * lets variant decide which element type is expected and which click wrapper to use, converts the
 * element with toCourseSearchModel and passes it to CourseSectionScreen. The Compose runtime calls
 * invoke with the item scope, the index, the composer and the change flags. Every branch opens and
 * closes its replace groups in matching pairs. This keeps the composition's group structure
 * consistent when a row's variant or element type changes between recompositions.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.CourseSectionScreen
import app.screens2.getStringResource
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * Elements of courses are cast to the type the variant expects. A non-null title replaces the
 * localized default section name in every branch.
 */
class CourseItemLambda(

        val courses: List<*>,

        val modifier: Modifier,

        val title: String?,

        val clickHandler: CourseClickHandler,

        val variant: Int

) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * index must lie within courses, or the list access throws. changed holds what the caller
     * already knows about whether the scope and index are the same or different.
     */
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {

        var dirty = changed
        // If the caller left the scope bits (mask 6) unset, the composer is asked directly: 4
        // marks a changed scope, 2 an unchanged one.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        // The same check for the index under mask 0x30: 32 means changed, 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // Skips when neither the item scope nor the index changed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            // Skipping needs bits 0x02, 0x10 and 0x80 set and bit 0x01 clear. This method never
            // sets 0x80, so that bit can only come from changed. Example: changed 0 with both
            // arguments unchanged gives dirty 2 or 16 = 18, and 18 and 0x93 = 18, not 146, so the
            // row recomposes.
            composer.skipToGroupEnd()
            return
        }

        // Any value outside 0 to 7, negatives included, falls to the else branch. That branch
        // treats the element like variant 0 but wraps the click with SpCourseOpen.
        when (variant) {
            0 -> {
                // Variants 0, 5, 6 and the else branch cast straight to SPCourse, so any other
                // element type throws ClassCastException here.
                val course = courses[index] as HomeScreenResponse.SPCourse
                composer.startReplaceGroup(1899107636)
                val courseList = toCourseSearchModel(course)
                composer.startReplaceGroup(-1601301352)
                // The fallback name is looked up inside its own group. That group opens and closes
                // whether or not title is null, so the group count is the same either way.
                val courseName = title ?: getStringResource(composer, R.string.course)
                composer.endReplaceGroup()
                CourseSectionScreen(modifier, courseList, courseName, false, false, SpCourseClick(clickHandler, course), composer, 3144, 16)
                composer.endReplaceGroup()
            }
            1 -> {
                // Variants 1 to 4 and 7 cast only to the broader CourseType and then test the
                // concrete subtype, so an unexpected subtype renders nothing instead of throwing.
                val courseType = courses[index] as HomeScreenResponse.CourseType
                composer.startReplaceGroup(1900474333)
                composer.startReplaceGroup(-1601262362)
                // Only EarlyAndExecutiveEducationCourse elements are shown. For any other
                // CourseType the two outer groups still open and close, which leaves an empty row.
                if (courseType is HomeScreenResponse.EarlyAndExecutiveEducationCourse) {
                    val courseList = toCourseSearchModel(courseType)
                    composer.startReplaceGroup(-1601253032)
                    val courseName = title ?: getStringResource(composer, R.string.course)
                    composer.endReplaceGroup()
                    // This call passes 27720 and 0 as its last two arguments, as variant 7's
                    // executive-education branch does. The other calls pass 3144 and 16.
                    CourseSectionScreen(modifier, courseList, courseName, false, false, EeCourseClick(clickHandler, courseType), composer, 27720, 0)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            2 -> {
                val courseType = courses[index] as HomeScreenResponse.CourseType
                composer.startReplaceGroup(1902255221)
                // Variant 2 accepts both subtypes, each in its own group: executive-education
                // courses use MixedEeCourseClick and self-paced ones use MixedSpCourseClick.
                if (courseType is HomeScreenResponse.EarlyAndExecutiveEducationCourse) {
                    composer.startReplaceGroup(1902289227)
                    val courseList = toCourseSearchModel(courseType)
                    composer.startReplaceGroup(-1601196680)
                    val courseName = title ?: getStringResource(composer, R.string.course)
                    composer.endReplaceGroup()
                    CourseSectionScreen(modifier, courseList, courseName, false, false, MixedEeCourseClick(clickHandler, courseType), composer, 3144, 16)
                    composer.endReplaceGroup()
                } else if (courseType is HomeScreenResponse.SPCourse) {
                    composer.startReplaceGroup(1903445899)
                    val courseList = toCourseSearchModel(courseType)
                    composer.startReplaceGroup(-1601159368)
                    val courseName = title ?: getStringResource(composer, R.string.course)
                    composer.endReplaceGroup()
                    CourseSectionScreen(modifier, courseList, courseName, false, false, MixedSpCourseClick(clickHandler, courseType), composer, 3144, 16)
                    composer.endReplaceGroup()
                } else {
                    // An element of neither subtype still gets an empty group, so the parent group
                    // keeps the same shape.
                    composer.startReplaceGroup(1904513570)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            3 -> {
                val courseType = courses[index] as HomeScreenResponse.CourseType
                composer.startReplaceGroup(1905082979)
                composer.startReplaceGroup(-1601113696)
                // Same filter as variant 1, but the click goes through EeCourseTap.
                if (courseType is HomeScreenResponse.EarlyAndExecutiveEducationCourse) {
                    val courseList = toCourseSearchModel(courseType)
                    composer.startReplaceGroup(-1601104296)
                    val courseName = title ?: getStringResource(composer, R.string.course)
                    composer.endReplaceGroup()
                    CourseSectionScreen(modifier, courseList, courseName, false, false, EeCourseTap(clickHandler, courseType), composer, 3144, 16)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            4 -> {
                val courseType = courses[index] as HomeScreenResponse.CourseType
                composer.startReplaceGroup(1906622811)
                composer.startReplaceGroup(-1601064024)
                // Mirrors variant 3 for self-paced courses: any other CourseType element leaves
                // the row empty.
                if (courseType is HomeScreenResponse.SPCourse) {
                    val courseList = toCourseSearchModel(courseType)
                    composer.startReplaceGroup(-1601055816)
                    val courseName = title ?: getStringResource(composer, R.string.course)
                    composer.endReplaceGroup()
                    CourseSectionScreen(modifier, courseList, courseName, false, false, FilteredSpCourseClick(clickHandler, courseType), composer, 3144, 16)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            5 -> {
                // Variants 5 and 6 differ from variant 0 only in the click wrapper, SpCourseTap
                // and SpCourseSelect respectively.
                val course = courses[index] as HomeScreenResponse.SPCourse
                composer.startReplaceGroup(1908026708)
                val courseList = toCourseSearchModel(course)
                composer.startReplaceGroup(-1601013640)
                val courseName = title ?: getStringResource(composer, R.string.course)
                composer.endReplaceGroup()
                CourseSectionScreen(modifier, courseList, courseName, false, false, SpCourseTap(clickHandler, course), composer, 3144, 16)
                composer.endReplaceGroup()
            }
            6 -> {
                val course = courses[index] as HomeScreenResponse.SPCourse
                composer.startReplaceGroup(1909251828)
                val courseList = toCourseSearchModel(course)
                composer.startReplaceGroup(-1600974120)
                val courseName = title ?: getStringResource(composer, R.string.course)
                composer.endReplaceGroup()
                CourseSectionScreen(modifier, courseList, courseName, false, false, SpCourseSelect(clickHandler, course), composer, 3144, 16)
                composer.endReplaceGroup()
            }
            7 -> {
                val courseType = courses[index] as HomeScreenResponse.CourseType
                composer.startReplaceGroup(1895334068)
                // Same two-subtype split as variant 2, using the tap wrappers instead of the click
                // ones.
                if (courseType is HomeScreenResponse.EarlyAndExecutiveEducationCourse) {
                    composer.startReplaceGroup(1895370089)
                    val courseList = toCourseSearchModel(courseType)
                    composer.startReplaceGroup(-1601420392)
                    val courseName = title ?: getStringResource(composer, R.string.course)
                    composer.endReplaceGroup()
                    CourseSectionScreen(modifier, courseList, courseName, false, false, MixedEeCourseTap(clickHandler, courseType), composer, 27720, 0)
                    composer.endReplaceGroup()
                } else if (courseType is HomeScreenResponse.SPCourse) {
                    composer.startReplaceGroup(1896525707)
                    val courseList = toCourseSearchModel(courseType)
                    composer.startReplaceGroup(-1601383048)
                    val courseName = title ?: getStringResource(composer, R.string.course)
                    composer.endReplaceGroup()
                    CourseSectionScreen(modifier, courseList, courseName, false, false, MixedSpCourseTap(clickHandler, courseType), composer, 3144, 16)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1897531874)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            else -> {
                // Expects a self-paced course and throws for any other element type.
                val course = courses[index] as HomeScreenResponse.SPCourse
                composer.startReplaceGroup(1897882516)
                val courseList = toCourseSearchModel(course)
                composer.startReplaceGroup(-1601340872)
                val courseName = title ?: getStringResource(composer, R.string.course)
                composer.endReplaceGroup()
                CourseSectionScreen(modifier, courseList, courseName, false, false, SpCourseOpen(clickHandler, course), composer, 3144, 16)
                composer.endReplaceGroup()
            }
        }

    }

}
