package app.ui

/**
 * The screens' lifecycle-event handlers by kind ((owner, event) -> ...; kind 2: the webinar detail's
 * pause): LambdaDispatcher.
 */
typealias ScreenEventLambda = LambdaDispatcher
