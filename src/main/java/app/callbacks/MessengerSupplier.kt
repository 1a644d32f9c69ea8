/*
 * Builds an engine on demand by calling this_.e as a one-argument function with a
 * NavigationCallback (0 for arity 0, 2 otherwise), then wraps the result in EngineWrapper unless
 * it already is one.
 */
package app.callbacks

import com.google.firebase.messaging.o_2
import wrappers.EngineWrapper

class MessengerSupplier(@JvmField val this_: o_2, @JvmField val arity: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (arity) {
        0    -> {
            val engine = (this_.e as (Any?) -> Any?).invoke(NavigationCallback(0)) as Engine
            if (engine !is EngineWrapper) EngineWrapper(engine) else engine
        }
        else -> {
            val engine = (this_.e as (Any?) -> Any?).invoke(NavigationCallback(2)) as Engine
            if (engine !is EngineWrapper) EngineWrapper(engine) else engine
        }
    }
}
