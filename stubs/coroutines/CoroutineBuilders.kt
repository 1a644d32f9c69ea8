// Adapter: kotlinx.coroutines' launch with its defaults under the name coroutines.CoroutineBuilders,
// the same as coroutines.CoroutineLauncher.
package coroutines

typealias CoroutineBuilders = CoroutineLauncher
