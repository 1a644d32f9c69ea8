// Stand-in for the Facebook SDK's app-events anonymous id holder (R8 name S6.k): f is the id,
// a() reads it, c() is the lock taken while it is loaded.
package S6

object k {
    @JvmField var f: String? = null
    private val lock = Any()

    @JvmStatic
    fun a(): String? = f

    @JvmStatic
    fun c(): Any = lock
}
