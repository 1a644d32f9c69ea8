/*
 * An event carrying the removed course, delivered as a CourseEvent.
 */
package app.ui

import com.dorreren.usermanagement.data.model.CourseSearchModel
import events.CourseEvent

data class ItemRemoved(val course: CourseSearchModel) : CourseEvent()
