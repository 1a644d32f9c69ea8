package navigation

/** The course detail's routes (CourseDetailScreens.kt) by the names it uses: app.navigation.screens'. */
object NavRoutes {
    val Enquiry = app.navigation.screens.Screens.EnquiryNow
    val EnrollNow = app.navigation.screens.Screens.EnrollNow
}

/** A route argument is app.navigation.screens.QueryParam. */
typealias RouteParam = app.navigation.screens.QueryParam
