/*
 * Reads float attributes from a typed array, using the stored value only when the wrapped XML
 * parser declares the attribute, and gathers the typed array's changing-configuration flags into
 * config. Equality and hashing cover only the parser and config, not buffer.
 */
package app.dalrelia

import android.content.res.TypedArray
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser
import x.O0_2
import x.d

class AndroidVectorParser(val xmlParser: XmlPullParser) {

    val buffer: O0_2 = O0_2().apply { d = FloatArray(64) }
    var config = 0

    fun getNamedFloat(typedArray: TypedArray, attrId: String, resid: Int, defaultValue: Float) = (
        if (TypedArrayUtils.hasAttribute(xmlParser, attrId)) {
            typedArray.getFloat(resid, defaultValue)
        } else {
            defaultValue
        }
    ).also {
        // The flags are merged even when the default is returned.
        updateConfig(typedArray.changingConfigurations)
    }

    fun updateConfig(resConfig: Int) {
        // Bitwise OR only adds flags and never clears them, e.g. config 0x1 merged with 0x4 gives
        // 0x5.
        config = resConfig or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
