package Ab

/**
 * What the questions step hands its outcome to: its routes pass the app's dispatch lambda
 * (app.ui.DispatchLambda, a Function1), so any (Any?) -> Any? fits.
 */
typealias JobApplyContentComposable = (Any?) -> Any?
