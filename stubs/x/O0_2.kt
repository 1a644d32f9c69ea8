// Adapter: Compose's vector PathParser under its R8 name x.O0_2. d is the parser's node-data buffer
// (the private nodeData, which its constructor sizes to 64 floats), reached by reflection.
package x

typealias O0_2 = androidx.compose.ui.graphics.vector.PathParser

private val nodeDataField = androidx.compose.ui.graphics.vector.PathParser::class.java
    .getDeclaredField("nodeData").apply { isAccessible = true }

var O0_2.d: FloatArray
    get() = nodeDataField.get(this) as FloatArray
    set(value) = nodeDataField.set(this, value)
