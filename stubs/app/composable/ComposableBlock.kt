// Adapter: app.composable.ComposableBlock is the runtime's composable-lambda class (h0.b_2:
// block, tracked, key), under the name app.ui.UiActionHandler builds it by.
package app.composable

typealias ComposableBlock = h0.b_2
