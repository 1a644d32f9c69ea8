package app.enrollment

/** The jobs gateway under the name the skills refresh collector (RefreshFlowCollector) takes it by, as app.course.CourseContext. */
typealias ProfileData = CareerProGateway
