package app.enrollment

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * dataObject is untyped; combinedCourseType is set only through the primary constructor, and the
 * secondary one always leaves it null.
 */
data class HomeItemData(
	val order: Int?,
	val enabled: Boolean?,
	val sectionName: String?,
	val dataObject: Any?,  // This holds various types of data
	val combinedCourseType: UserType? = null
) {
	// Constructor for HomeItem data without a combined course type
	constructor(order: Int?, enabled: Boolean?, sectionName: String?, dataObject: HomeScreenResponse.HomeItem) : this(order, enabled, sectionName, dataObject, null)

	// Returns a copy holding the given dataObject
	fun withDataObject(dataObject: HomeScreenResponse.HomeItem): HomeItemData = copy(dataObject = dataObject)
}
