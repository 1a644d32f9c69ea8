package app.assessment

import android.content.Context
import app.ui3.UiUtils

/**
 * Action value carrying a context and quiz id, passed to ProfileViewModel.onAction.
 */
data class GetAssessmentReport(val context: Context, val quizId: String) : UiUtils()
