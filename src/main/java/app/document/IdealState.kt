/*
 * Holds one boolean, parceled as 1 or 0; ParcelCreator kind 1 reads any non-zero int as true.
 * Unlike the singleton states, it does not extend DocumentState.
 */
package app.document

import android.os.Parcel
import android.os.Parcelable

data class IdealState(val ideal: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeInt(if (ideal) 1 else 0)

    override fun toString(): String = "Ideal(ideal=$ideal)"

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(1) as Parcelable.Creator<IdealState>
    }
}
