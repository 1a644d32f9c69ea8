// Adapter: the document part FetchResultEmitter hands to the upload call (SubmitMapRequestLambda's request),
// under the name the emitter gives it: okhttp's MultipartBody.Part.
package app.enrollment

typealias Transformer = okhttp3.MultipartBody.Part
