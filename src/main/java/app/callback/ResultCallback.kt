package app.callback

/**
 * The certificate callback's type as CourseViewModel casts it (named by it, defined nowhere): the
 * callback ViewCertificateClicked carries, taking a success flag and the certificate URL.
 */
typealias ResultCallback = (Boolean, String?) -> Unit
