package app.coursedetail2

import app.counselling.ui.WindowUtils

/** The secondary detail's verification came back (VerificationEffect): the view model keeps the flag. */
data class VerificationStatusChanged(val isVerified: Boolean) : WindowUtils()
