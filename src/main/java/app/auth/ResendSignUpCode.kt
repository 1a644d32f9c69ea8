package app.auth

import app.counselling.ui.CounsellingComposables

/** Asks for the sign-up code again; callback gets (sent, destination). */
data class ResendSignUpCode(
    val username: String,
    val callback: (Boolean, String?) -> Unit,
) : CounsellingComposables()
