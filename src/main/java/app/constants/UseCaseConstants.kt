package app.constants

/** The page kinds the HTML text is rendered for, under the name the assessment details page uses (UseCaseConstants.LANDING_PAGE). */
typealias UseCaseConstants = app.webview.PageType
