package app.screens2

/**
 * Base of the assessment-detail screen's actions (AssessmentViewModel.handleAction takes them).
 * The app/screens2/AppScreens.kt file facade has the same JVM name and needs its own
 * @file:JvmName when it is brought in.
 */
abstract class AppScreensKt
