// Helper for the adapters in stubs/: calls a served library member by its JVM name (mangled
// value-class names such as "Text--4IGK_g", or Kotlin-hidden overloads), passing the arguments
// on unchanged. The decompiled code names these members by R8's short names with the
// library's own JVM arguments ($composer, $changed, $default masks), so they are handed on as they are.
package adapt

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

object Jvm {
    private val cache = ConcurrentHashMap<String, Method>()

    private val boxes = mapOf<Class<*>, Class<*>>(
        java.lang.Long.TYPE to java.lang.Long::class.java, Integer.TYPE to Integer::class.java,
        java.lang.Float.TYPE to java.lang.Float::class.java, java.lang.Boolean.TYPE to java.lang.Boolean::class.java,
        java.lang.Double.TYPE to java.lang.Double::class.java, java.lang.Short.TYPE to java.lang.Short::class.java,
        java.lang.Byte.TYPE to java.lang.Byte::class.java, Character.TYPE to Character::class.java)

    private fun find(owner: Class<*>, name: String, args: Array<out Any?>, returns: Class<*>? = null): Method {
        val key = owner.name + "#" + name + args.joinToString(",", "(", ")") { it?.javaClass?.name ?: "null" } + returns
        return cache.getOrPut(key) {
            owner.methods.firstOrNull { m ->
                m.name == name && m.parameterCount == args.size && (returns == null || m.returnType == returns) && m.parameterTypes.withIndex().all { (i, p) ->
                    val a = args[i]
                    if (a == null) !p.isPrimitive else (boxes[p] ?: p).isInstance(a)
                }
            }?.also { it.isAccessible = true } ?: throw NoSuchMethodError("${owner.name}.$name with ${args.size} arguments")
        }
    }

    /** Calls the static member [name] of [owner] with [args]. */
    @JvmStatic
    fun call(owner: Class<*>, name: String, vararg args: Any?): Any? = invoke(find(owner, name, args), null, args)

    /** Calls the static member [name] of the class named [owner] (a Kotlin file facade such as "…TextKt"). */
    @JvmStatic
    fun call(owner: String, name: String, vararg args: Any?): Any? = call(classes.getOrPut(owner) { Class.forName(owner) }, name, *args)

    private val classes = ConcurrentHashMap<String, Class<*>>()

    /** As [call], choosing among overloads that differ only in their JVM return type. */
    @JvmStatic
    fun callReturning(owner: String, returns: Class<*>, name: String, vararg args: Any?): Any? =
        invoke(find(classes.getOrPut(owner) { Class.forName(owner) }, name, args, returns), null, args)

    /** Calls the instance member [name] of [receiver] with [args]. */
    @JvmStatic
    fun callOn(receiver: Any, name: String, vararg args: Any?): Any? = invoke(find(receiver.javaClass, name, args), receiver, args)

    private fun invoke(m: Method, receiver: Any?, args: Array<out Any?>): Any? =
        try { m.invoke(receiver, *args) } catch (e: InvocationTargetException) { throw e.targetException }
}

/** Boxes a packed TextUnit value (its constructor is internal to the library). */
fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit =
    Jvm.call(androidx.compose.ui.unit.TextUnit::class.java, "box-impl", packed) as androidx.compose.ui.unit.TextUnit

/** A packed Color value as the Color value class. */
fun color(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())

/** Boxes a TextAlign value (its constructor is internal to the library). */
fun textAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    Jvm.call(androidx.compose.ui.text.style.TextAlign::class.java, "box-impl", value) as androidx.compose.ui.text.style.TextAlign

/** True where bit [bit] of a Kotlin default-arguments mask is clear, i.e. the argument was given. */
fun given(mask: Int, bit: Int): Boolean = mask and (1 shl bit) == 0
