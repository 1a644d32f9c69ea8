package app.navigation.screens

/** The assessment report: "assessment_report_screen?quizId=..." (NavHostLambda registers it). */
object AssessmentReportScreen : Screen("assessment_report_screen") {
    /** createRoute under the name the home cards' taps (HomeActionCallback) build it by. */
    fun buildUrl(vararg params: QueryParam): String = createRoute(*params)
}
