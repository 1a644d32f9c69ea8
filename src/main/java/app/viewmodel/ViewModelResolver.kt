package app.viewmodel

/** The profile page's event base (app.request.ViewModelResolver) under the name some files import. */
typealias ViewModelResolver = app.request.ViewModelResolver
