// Adapter for androidx.compose.foundation.shape.RoundedCornerShape (R8 name L.e_2).
package L

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
