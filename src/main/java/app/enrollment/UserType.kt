package app.enrollment

/**
 * The combined-courses section's filter (HomeItemData.combinedCourseType, CourseSection's "view
 * all" value): SwitchingAction's case 5 opens the top-courses search for TOP_COURSE and the paid
 * courses' see-all (EC or EE) for PAID_COURSE. Only the values the code names.
 */
enum class UserType { TOP_COURSE, PAID_COURSE }
