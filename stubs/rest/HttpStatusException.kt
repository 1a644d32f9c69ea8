// Adapter for Retrofit's HttpException under the name the code gives it.
package rest

typealias HttpStatusException = retrofit2.HttpException
