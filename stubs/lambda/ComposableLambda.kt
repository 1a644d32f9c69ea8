// Adapter: lambda.ComposableLambda is the runtime's composable-lambda class (h0.b_2), under the
// name the app.jobapply Java holders build it by (`new ComposableLambda(block, tracked, key)`).
package lambda

class ComposableLambda(block: Any, tracked: Boolean, key: Int) : h0.b_2(block, tracked, key)
