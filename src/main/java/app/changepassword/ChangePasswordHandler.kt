package app.changepassword

/** The change-password submit event under the name the profile actions use. */
typealias ChangePasswordHandler = password.SubmitClicked
