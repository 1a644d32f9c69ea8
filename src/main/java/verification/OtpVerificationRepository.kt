package verification

/** The registration form's phone check as it names it: the graph's id 55 passes TaggedDelegate. */
typealias OtpVerificationRepository = app.delegate.TaggedDelegate
