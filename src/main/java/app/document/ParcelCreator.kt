/*
 * Rebuilds parcelable document types from a Parcel, using a numeric kind fixed at construction.
 * Each type's CREATOR passes its own number and casts the result to its own type. A Parcel has no
 * field tags, so every branch must read values in exactly the order and types its writeToParcel
 * wrote them. newArray keys on the same numbers, so a new type needs matching branches in both
 * methods.
 */
package app.document

import android.os.Parcel
import android.os.Parcelable
import app.linking.ContentVisibility
import app.linking.UniversalObject
import metadata.DocumentMetadata

// One creator shared by several parcelable types; kind selects which one is read.
internal class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> DocumentFormat.valueOf(parcel.readString()!!)
        1 -> IdealState(parcel.readInt() != 0)
        2 -> ErrorState(parcel.readSerializable() as Throwable?)
        // Each singleton wrote one int. It is read and discarded so the parcel position moves past
        // it, and then the shared object is returned.
        3 -> { parcel.readInt(); LoadingState }
        4 -> { parcel.readInt(); ReadyState }
        5 -> { parcel.readInt(); IdleState }
        6 -> { parcel.readInt(); ClosedState }
        21 -> UniversalObject().apply {
            creationTime = parcel.readLong()
            canonicalIdentifier = parcel.readString()
            canonicalUrl = parcel.readString()
            contentTitle = parcel.readString()
            contentDescription = parcel.readString()
            imageUrl = parcel.readString()
            expiryTime = parcel.readLong()
            // Indexes ContentVisibility.values() by the int it reads, so this relies on the
            // constant order and throws for an out-of-range number.
            visibility = ContentVisibility.values()[parcel.readInt()]
            (parcel.readSerializable() as ArrayList<String>?)?.let { keywords.addAll(it) }
            properties = parcel.readParcelable(DocumentMetadata::class.java.classLoader)
            publicVisibility = ContentVisibility.values()[parcel.readInt()]
        }
        // The other kinds are in ParcelCreatorRest.kt (left out) until their classes come in.
        else -> throw IllegalArgumentException("ParcelCreator kind $kind")
    }

    /**
     * Uses the same kind numbers as createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<DocumentFormat>(size)
        1 -> arrayOfNulls<IdealState>(size)
        2 -> arrayOfNulls<ErrorState>(size)
        3 -> arrayOfNulls<LoadingState>(size)
        4 -> arrayOfNulls<ReadyState>(size)
        5 -> arrayOfNulls<IdleState>(size)
        6 -> arrayOfNulls<ClosedState>(size)
        21 -> arrayOfNulls<UniversalObject>(size)
        else -> throw IllegalArgumentException("ParcelCreator kind $kind")
    }

}
