// Stand-in for datastore's shaded protobuf InvalidProtocolBufferException (R8 name J_2), which the
// served JVM datastore jars do not carry.
package androidx.datastore.preferences.protobuf

import java.io.IOException

open class J_2(message: String?) : IOException(message)
