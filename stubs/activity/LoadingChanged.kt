// Adapter: activity.LoadingChanged is androidx.activity's ComponentActivity (stand-in in stubs/).
package activity

typealias LoadingChanged = androidx.activity.ComponentActivity
