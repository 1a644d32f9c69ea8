package app.enrollment

/** The home view model's career-pro id source (submitOnboarding) under the name ConfigRepository. */
typealias ConfigRepository = CareerProGateway
