/*
 * A WebinarUi event that carries an OTP type string and a callback.
 */
package app.auth

import app.executors.WebinarUi

data class EmailMobileLinkVerifyClicked(
    val otpType: String,
    val callback: (Any?) -> Any?
) : WebinarUi()
