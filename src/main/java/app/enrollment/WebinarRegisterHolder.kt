package app.enrollment

/** The registration use case under the name RegisterWebinarFlow gives it. */
typealias WebinarRegisterHolder = WebinarRepositoryHolder
