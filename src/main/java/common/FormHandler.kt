package common

/**
 * The registration form's handler: the routes hand it the screen's DispatchLambda (a `(Any?) -> Any?`).
 */
typealias FormHandler = (Any?) -> Any?
