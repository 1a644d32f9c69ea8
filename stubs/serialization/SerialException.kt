// Adapter for kotlinx.serialization.SerializationException under the name serialization.SerialException.
package serialization

typealias SerialException = kotlinx.serialization.SerializationException
