package app.auth

/** The name LoginViewModel gives the email check's collector, OtpFlowCollector (one LoginViewModel argument). */
typealias ForLoop = OtpFlowCollector
