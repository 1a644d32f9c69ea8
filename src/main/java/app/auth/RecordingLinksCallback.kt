package app.auth

/** The recording chooser ActionDispatcher kind 4 hands a webinar with several links (webinar, links, status): the webinar sheet's opener. */
typealias RecordingLinksCallback = UiEventCallback
