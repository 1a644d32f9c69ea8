// Adapter for okhttp3.MediaType (R8 name Mc.J_2; used as a type only).
package Mc

typealias J_2 = okhttp3.MediaType
