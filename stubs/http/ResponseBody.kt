// Adapter for OkHttp's ResponseBody under the name the code gives it.
package http

typealias ResponseBody = okhttp3.ResponseBody
