// Adapter for Retrofit's Call under the name the code gives it.
package rest

typealias HttpCall = retrofit2.Call<Any?>
