package app.network.result

/** ApiResult under the lower-case name the jobs use case streams it by. */
typealias result<T> = ApiResult<T>
