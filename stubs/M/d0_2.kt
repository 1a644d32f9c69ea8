// Adapter for androidx.compose.foundation.text.KeyboardActionScope (R8 name M.d0_2; used as a type only).
package M

typealias d0_2 = androidx.compose.foundation.text.KeyboardActionScope
