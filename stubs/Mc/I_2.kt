// Adapter for okhttp3.Interceptor under its short name Mc.I_2.
package Mc

typealias I_2 = okhttp3.Interceptor
