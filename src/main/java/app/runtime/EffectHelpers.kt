package app.runtime

import androidx.compose.runtime.Composer
import app.main.AppUpdateCheck
import app.main.BranchDeeplinkConsumer
import app.main.DelayedFlagSetter
import app.main.PendingDataLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The effects of the start's content: a coroutine scope of the composition, and LaunchedEffect
 * for each of the start's steps (each runs its run()).
 */
object EffectHelpers {
    @JvmStatic
    fun createScope(context: CoroutineContext, composer: Composer): CoroutineScope = Z.K_2.g(context, composer)

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: AppUpdateCheck) = launch(composer, key) { effect.run() }

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: BranchDeeplinkConsumer) = launch(composer, key) { effect.run() }

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: PendingDataLoader) = launch(composer, key) { effect.run() }

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: DelayedFlagSetter) = launch(composer, key) { effect.run() }

    // A suspend block is a Function2 (scope, continuation) on the JVM, as the adapter takes it.
    private fun launch(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        Z.K_2.d(composer, key, (block as Any) as Function2<*, *, *>)
}
