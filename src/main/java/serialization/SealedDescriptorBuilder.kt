/*
 * Fills a DescriptorBuilder for a SealedTypeSerializer and picks its behavior from index. Any
 * non-zero index adds a string "type" element and a "value" element. The "value" element's nested
 * descriptor is built by a second instance with index 0, which adds one element per subclass
 * serializer. The outer pass then copies the serializer's typeArgs onto the builder.
 */
package serialization

import app.events.AppEventsUtil
import builtins.Builtins
import descriptors.DescriptorBuilder
import descriptors.SealedKind
import descriptors.TypeDescriptor
import internals.StringTypeSerializer
import kotlin.jvm.internal.Lambda

class SealedDescriptorBuilder(
    val serializer: SealedTypeSerializer,
    val index: Int
) : Lambda<Unit>(1), (DescriptorBuilder) -> Unit {
    override fun invoke(p: DescriptorBuilder) {
        when (index) {
            0 -> {
                // Each map key becomes the element name and its serializer's descriptor the
                // element type; a key that is not a String or a value that is not a TypeSerializer
                // throws ClassCastException.
                for ((name, val1) in serializer.subclassSerializers) {
                    val valDescriptor = (val1 as TypeSerializer).descriptor
                    DescriptorBuilder.element(p, name as String, valDescriptor)
                }
            }

            else -> {
                Builtins.serializer(String.Companion)
                DescriptorBuilder.element(p, "type", StringTypeSerializer.DESCRIPTOR)
                val nameStr = serializer.baseClass.simpleName
                // For a base class named Shape this gives "kotlinx.serialization.Sealed<Shape>"; a
                // class with no simple name gives "Sealed<null>".
                val strBuilder = "kotlinx.serialization.Sealed<$nameStr>"
                val kind = SealedKind.INSTANCE
                // The nested descriptor takes no type parameter descriptors, and its elements come
                // only from the index-0 pass.
                val properties = AppEventsUtil.buildDescriptor(
                    strBuilder,
                    kind,
                    arrayOf<TypeDescriptor>(),
                    SealedDescriptorBuilder(serializer, 0)
                )
                DescriptorBuilder.element(p, "value", properties)
                val list = serializer.typeArgs
                p.typeArgs = list
            }
        }
    }
}
