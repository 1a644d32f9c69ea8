// Adapter for okhttp3.logging.HttpLoggingInterceptor.Level under its short name cd.a_2.
package cd

typealias a_2 = okhttp3.logging.HttpLoggingInterceptor.Level
