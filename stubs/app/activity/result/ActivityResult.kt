// Adapter: app.activity.result.ActivityResult is androidx.activity's ActivityResult (stand-in).
package app.activity.result

typealias ActivityResult = androidx.activity.result.ActivityResult
