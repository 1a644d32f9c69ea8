package enrollment

/** The registration form's validators (name, email) as it names them: the graph's id 55 passes AuthRequests. */
typealias ProfileRepository = app.enrollment.AuthRequests
