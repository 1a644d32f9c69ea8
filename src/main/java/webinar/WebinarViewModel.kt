package webinar

/**
 * The graph's recorded-webinars view model (ProviderFactory id 51: the user flow, the webinar
 * holder, the webinar and user repositories, analytics), joined to app.webinar.ui.WebinarViewModel,
 * which takes the same.
 */
typealias WebinarViewModel = app.webinar.ui.WebinarViewModel
