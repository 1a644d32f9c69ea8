// Adapter for androidx.compose.ui.text.font.FontFamily.Resolver (R8 name Y0.n_2; used as a type).
package Y0

typealias n_2 = androidx.compose.ui.text.font.FontFamily.Resolver
