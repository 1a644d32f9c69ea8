// Adapter for okhttp3.RequestBody (R8 name Oc.d_2; used as a type only).
package Oc

typealias d_2 = okhttp3.RequestBody
