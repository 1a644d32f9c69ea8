// Adapter: Z0.J_2 is androidx.compose.ui.text.input.VisualTransformation.
package Z0

typealias J_2 = androidx.compose.ui.text.input.VisualTransformation
