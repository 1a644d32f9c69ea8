package app.network.result

// The code names ApiResult's members both nested (ApiResult.Success) and at package level
// (app.network.result.Success); these names are the same classes.
typealias Success<T> = ApiResult.Success<T>
typealias Failure = ApiResult.Failure
typealias Loading = ApiResult.Loading
typealias ErrorType = ApiResult.ErrorType
typealias result<T> = ApiResult<T>
