// Stand-in for Room's SharedSQLiteStatement (see storage/RoomDatabaseBase.kt): one prepared
// statement per subclass, reused while it is not acquired.
package storage

import java.util.concurrent.atomic.AtomicBoolean
import statements.CompiledStatement

abstract class HiddenEvent(@JvmField val database: RoomDatabaseBase) {
    private val lock = AtomicBoolean(false)
    private var shared: CompiledStatement? = null

    abstract fun createQuery(): String

    fun acquire(): CompiledStatement =
        if (lock.compareAndSet(false, true)) shared ?: database.compileStatement(createQuery()).also { shared = it }
        else database.compileStatement(createQuery())

    fun release(statement: CompiledStatement) {
        statement.clearBindings()
        if (statement === shared) lock.set(false)
    }
}
