/*
 * Turns executors looked up by qualifier in a component container into coroutine dispatchers,
 * using a single factory class whose index picks the qualifier. Each create call asks the
 * container again and wraps the result. The companion exposes one preset instance for each index
 * from 0 to 3.
 */
package app.executors

import G8.a_2
import G8.b_2
import G8.c_2
import G8.d_2
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Creates a coroutine dispatcher backed by the [Executor] whose qualifier is selected by [index].
 */
class ExecutorComponent(private val index: Int) : ComponentFactory<Any> {
    override fun create(componentContainer: ComponentContainer): Any {
        // Index 1 maps to c_2 and index 2 maps to b_2. Any value outside 0 to 2, not only 3, falls
        // through to d_2.
        return when (index) {
            0 -> Qualified.qualified(a_2::class.java, Executor::class.java).let {
                componentContainer.get(it)
            }.asCoroutineDispatcher()
            1 -> Qualified.qualified(c_2::class.java, Executor::class.java).let {
                componentContainer.get(it)
            }.asCoroutineDispatcher()
            2 -> Qualified.qualified(b_2::class.java, Executor::class.java).let {
                componentContainer.get(it)
            }.asCoroutineDispatcher()
            else -> Qualified.qualified(d_2::class.java, Executor::class.java).let {
                componentContainer.get(it)
            }.asCoroutineDispatcher()
        }
    }

    companion object {
        @JvmField
        val ioExecutor = ExecutorComponent(0)
        @JvmField
        val lightweightExecutor = ExecutorComponent(1)
        @JvmField
        val backgroundExecutor = ExecutorComponent(2)
        @JvmField
        val uiExecutor = ExecutorComponent(3)
    }
}
