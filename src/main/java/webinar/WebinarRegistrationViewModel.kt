package webinar

/**
 * The graph's webinar registration view model (ProviderFactory id 55), joined to
 * app.webinar.ui.RegistrationViewModel, whose nine parameters take the same arguments in the same
 * order (profile and OTP repositories, city source, user flow, two webinar holders, user
 * repository, analytics).
 */
typealias WebinarRegistrationViewModel = app.webinar.ui.RegistrationViewModel
