package app.assessment

import app.user.UserRepository

// The names the counselling book-now analytics (CounsellingBookAnalyticsLambda) read the
// counselling form's view model and state by.

/** The stored session's repository, as the book-now analytics name it. */
val CounsellingViewModel.userSession: UserRepository get() = userRepository

/** The form's dial code (countryCode), as the book-now analytics name it. */
val PlatformFormUIState.countryPhoneCode: String get() = countryCode
