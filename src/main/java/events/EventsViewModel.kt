package events

/** The graph's name for id 33 (WebinarRepositoryHolder2, two user flows, user repository, analytics), joined to app.mainscreen.WebinarViewModel, which takes the same. */
typealias EventsViewModel = app.mainscreen.WebinarViewModel
