// Adapter: the document part FetchResultEmitter hands to the upload call (SubmitMapRequestLambda's request, Mc.K_2),
// under the name the emitter gives it: okhttp's MultipartBody.Part.
package app.enrollment

typealias Transformer = okhttp3.MultipartBody.Part
