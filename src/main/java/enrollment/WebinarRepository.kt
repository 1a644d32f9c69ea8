package enrollment

/** The registration form's webinar repository: the graph's id 55 passes WebinarRepositoryHolder. */
typealias WebinarRepository = app.enrollment.WebinarRepositoryHolder
