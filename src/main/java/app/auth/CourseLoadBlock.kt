package app.auth

/** The result callback of the password-reset steps: (done, message). */
typealias CourseLoadBlock = (Boolean, String?) -> Unit
