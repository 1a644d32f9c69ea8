package app.coursedetail

/**
 * The user's mobile number as the analytics maps send it: the dial code followed by the number.
 * Written because missing: the counselling book-now analytics (SubmitBookNowAnalytics) call it
 * with the form's country code and phone; no file held it under any name.
 */
fun getUserMobileNumber(countryCode: String, phone: String): String = countryCode + phone
