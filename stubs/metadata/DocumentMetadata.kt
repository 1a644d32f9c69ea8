// Stand-in for Branch's ContentMetadata (Branch is not served): the universal object's metadata,
// which the start reads as JSON (toJson) and the universal object writes to its parcel.
package metadata

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class DocumentMetadata : Parcelable {
    /** The metadata's entries; a new object has none. */
    fun toJson(): JSONObject = JSONObject()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
