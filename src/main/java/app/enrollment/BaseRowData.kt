package app.enrollment

/**
 * Type of HomeItemData.combinedCourseType (the combined-courses section's filter), which
 * SwitchingAction's case 5 reads as UserType.
 */
typealias BaseRowData = UserType
