// Adapter for app.intent.IntentRequest = androidx.activity.result.IntentSenderRequest (sender, fill-in intent, flags mask,
// flags values), as ResolutionFailureListener builds it from a Play services resolution.
package app.intent

typealias IntentRequest = androidx.activity.result.IntentSenderRequest
