package app.auth

/**
 * The result callback the OTP form's send/resend events carry: (sent, message), as the view model
 * hands it to ResultForwarder (CourseLoadBlock).
 */
typealias onProfileSendOtpEvent = CourseLoadBlock
