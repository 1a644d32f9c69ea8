package webinar

/** The graph's webinar list view model (ProviderFactory id 4: a WebinarUseCase), joined to app.webinar.ui.ProfileViewModel, which takes the same. */
typealias WebinarListViewModel = app.webinar.ui.ProfileViewModel
