// Adapter: Z0.u_2 is androidx.compose.ui.text.input.PasswordVisualTransformation (built as Z0.u_2()).
package Z0

typealias u_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
