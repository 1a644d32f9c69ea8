package app.ui

/** The profile page's event base (app.request.ViewModelResolver) under the name its events use. */
typealias ViewProfileFormEvent = app.request.ViewModelResolver
