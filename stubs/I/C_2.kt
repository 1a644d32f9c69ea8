// Adapter for androidx.compose.foundation.pager.PagerScope (R8 name I.C_2; used as a type only).
package I

typealias C_2 = androidx.compose.foundation.pager.PagerScope
