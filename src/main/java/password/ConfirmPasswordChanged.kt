package password

import app.assessment.ui.AssessmentScreens

/** The text of one change-password field, sent to ChangePasswordViewModel on each change. */
data class ConfirmPasswordChanged(val password: String) : AssessmentScreens()
