package config

/** Onboarding view model position 10: module.userCourseListSource(). */
typealias ConfigProvider = app.course.CourseListSource
