package app.navigation.screens

/** The application's questions step: "question-details?jobName=...". */
object QuestionDetailScreen : Screen("question-details")
