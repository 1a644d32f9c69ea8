package app.assessment

import app.ui3.UiUtils

/**
 * Action value carrying the quiz id for loading dynamic home page items.
 */
data class GetDynamicHomePageItems(val quizId: String) : UiUtils()
