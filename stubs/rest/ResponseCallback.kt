// Adapter for Retrofit's Callback under the name the code gives it.
package rest

typealias ResponseCallback = retrofit2.Callback<Any?>
