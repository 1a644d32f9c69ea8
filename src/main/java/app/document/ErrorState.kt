/*
 * Failure state holding an optional Throwable, parceled through Java serialization and rebuilt by
 * ParcelCreator kind 2; a null error round-trips as null.
 */
package app.document

import android.os.Parcel
import android.os.Parcelable

data class ErrorState(val error: Throwable?) : DocumentState(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeSerializable(error)

    override fun toString(): String = "DocumentError(error=$error)"

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(2) as Parcelable.Creator<ErrorState>
    }
}
