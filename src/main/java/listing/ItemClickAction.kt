package listing

/** The webinar list's item click callback as DispatchLambda's kind 1 hands it to
 * WebinarScreenLambda (case 0 reads it as app.auth.UiEventCallback, which opens the webinar sheet). */
typealias ItemClickAction = app.auth.UiEventCallback
