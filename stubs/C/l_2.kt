// Adapter for androidx.compose.foundation.interaction.MutableInteractionSource (R8 name C.l_2; used as a type only).
package C

typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
