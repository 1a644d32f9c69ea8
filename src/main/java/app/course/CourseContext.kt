package app.course

/** The jobs gateway under the name the profile-loading collector takes it by. */
typealias CourseContext = app.enrollment.CareerProGateway
