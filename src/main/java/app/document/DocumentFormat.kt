/*
 * Input formats that RawImportCoroutine branches on. Each parcels as its constant name, and
 * ParcelCreator kind 0 restores it with valueOf, which throws on an unknown name.
 */
package app.document

import android.os.Parcel
import android.os.Parcelable

enum class DocumentFormat : Parcelable {
    PDF,
    IMAGE,
    BASE64;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeString(name)

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(0) as Parcelable.Creator<DocumentFormat>
    }
}
