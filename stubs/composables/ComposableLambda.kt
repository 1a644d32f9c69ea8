// Adapter: composables.ComposableLambda is the runtime's composable-lambda class (h0.b_2), under the
// name the Java slot holders build it by (`new ComposableLambda(block, tracked, key)`).
package composables

class ComposableLambda(block: Any, tracked: Boolean, key: Int) : h0.b_2(block, tracked, key)
