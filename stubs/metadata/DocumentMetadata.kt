// Stand-in for Branch's ContentMetadata (Branch is not served): the universal object's metadata,
// which the start reads as JSON (toJson) and the universal object writes to its parcel.
package metadata

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class DocumentMetadata : Parcelable {
    /** The link's own entries (custom metadata); a new object has none. */
    @JvmField
    val customMetadata = HashMap<String, String>()

    fun toJson(): JSONObject = JSONObject(customMetadata as Map<*, *>)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
