// Adapter for Z.I_2 = androidx.compose.runtime.DisposableEffectScope (receiver of DisposableEffect's block).
package Z

typealias I_2 = androidx.compose.runtime.DisposableEffectScope
