/*
 * Singleton loading state; it parcels as the int 1, which ParcelCreator kind 3 reads and drops
 * before returning this same object.
 */
package app.document

import android.os.Parcel
import android.os.Parcelable

internal object LoadingState : DocumentState(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeInt(1)

    @JvmField
    val CREATOR =
        ParcelCreator(3) as Parcelable.Creator<LoadingState>
}
