/*
 * Serializer for a polymorphic base class that exposes the base class as a KClass, reports no type
 * arguments and hands out a lazily built descriptor. The lazy value uses PUBLICATION mode, so
 * concurrent first reads may each run the UiState initializer, but only one result is kept and
 * returned afterwards.
 */
package serialization

import common.UiState
import descriptors.TypeDescriptor
import internals.BasePolymorphicSerializer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

public class PolymorphicClassSerializer(baseClass: ClassReference) : BasePolymorphicSerializer() {

    override val baseClass: KClass<*> = baseClass

    val typeArgs: List<Any?> = emptyList()

    // The descriptor is built lazily on first access.
    val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION, UiState(this, 5))

    /**
     * Each read casts the stored lazy value to TypeDescriptor.
     */
    override val descriptor: TypeDescriptor
        get() = lazyDescriptor.value as TypeDescriptor

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
