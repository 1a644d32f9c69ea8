package app.browser

/**
 * The link opener a screen holds in a state and calls with the context and a link (EnrolNowAction's
 * admission sites, openUrl): the same holder as app.jobapply.OpenLinkAction's, links.LinkOpener.
 */
typealias BrowserLauncher = links.LinkOpener
