package app.navigation.screens

/** The assessment report: "assessment_report_screen?quizId=..." (NavHostLambda registers it). */
object AssessmentReportScreen : Screen("assessment_report_screen")
