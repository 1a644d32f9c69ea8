package app.enrollment

/**
 * Type of HomeItemData.combinedCourseType (the combined-courses section's filter). Nothing builds
 * one or reads a member of it: the home item only hands it on.
 */
class BaseRowData
