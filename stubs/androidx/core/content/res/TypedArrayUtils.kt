// Stand-in for androidx.core's TypedArrayUtils (androidx.core is not served): only the member called.
package androidx.core.content.res

import org.xmlpull.v1.XmlPullParser

object TypedArrayUtils {
    private const val NAMESPACE = "http://schemas.android.com/apk/res/android"

    /** Whether the parser's current tag carries the android: attribute [attrName]. */
    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean =
        parser.getAttributeValue(NAMESPACE, attrName) != null
}
