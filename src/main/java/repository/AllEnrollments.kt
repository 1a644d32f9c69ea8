package repository

// The combined-courses section's filter (HomeItemData.combinedCourseType), which CourseSection
// takes as its "view all" value under this name.
typealias AllEnrollments = app.enrollment.UserType
