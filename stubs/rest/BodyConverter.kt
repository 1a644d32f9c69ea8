// Adapter for Retrofit's Converter under the name the code gives it.
package rest

typealias BodyConverter = retrofit2.Converter<Any?, Any>
