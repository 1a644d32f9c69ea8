/*
 * Singleton closed state; it parcels as the int 1, which ParcelCreator kind 6 reads and drops
 * before returning this same object.
 */
package app.document

import android.os.Parcel
import android.os.Parcelable

internal object ClosedState : DocumentState(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeInt(1)

    @JvmField
    val CREATOR =
        ParcelCreator(6) as Parcelable.Creator<ClosedState>
}
