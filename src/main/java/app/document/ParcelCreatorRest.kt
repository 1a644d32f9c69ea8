// The kinds of ParcelCreator whose classes are still out (kinds 0 to 6, the document's format and states, and kind
// 21, the universal object, are in ParcelCreator.kt).
package app.document

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import app.session.AccessToken
import app.session.ParcelableRequest
import app.session.ParcelableSourceB
import app.session.ParcelableSourceC
import app.session.ParcelableSourceD
import app.session.ParcelableSourceE
import app.session.ParcelableSourceF
import app.holders.IntegerHolder
import app.savedstate.IntHolder
import app.text.SizedString
import app.wrapping.ParcelableWrapperA
import app.bundles.ParcelableWrapperB
import app.bundles.ParcelableWrapperC
import app.metadata.DocumentMetadata
import app.metadata.MetaExtra
import app.metadata.MetaKeyA
import app.metadata.MetaKeyB
import app.metadata.MetaKeyC
import app.metadata.MetaKeyD
import app.extras.ParcelableWrapperD

// One creator shared by several parcelable types; kind selects which one is read.
internal class ParcelCreatorRest(private val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch reads fields in the order the matching writer put them, so moving one read
     * shifts every later read. Any kind not listed here falls to the else branch and is read as
     * ParcelableWrapperD.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Kind 7: the raw resource id as an int, then the format through its own creator, which
        // continues from the same parcel position.
        7 -> CreateEnrolmentFlow(
            parcel.readInt(),
            app.document.DocumentFormat.CREATOR.createFromParcel(parcel)
        )
        // Kind 8: readParcelable yields null when a null Uri was written, and LoadEvent keeps that
        // as a null uri.
        8 -> LoadEvent(parcel.readParcelable<Uri>(LoadEvent::class.java.classLoader))
        // Kind 9: one int is read only to move past it, and the result is always the single
        // AuthStateUpdateAction object.
        9 -> { parcel.readInt(); AuthStateUpdateAction }
        // Kind 10: a Uri, then a format. The cast to Uri throws if the parcel held a null Uri.
        10 -> HiddenEvent(
            parcel.readParcelable<Uri>(HiddenEvent::class.java.classLoader) as Uri,
            app.document.DocumentFormat.CREATOR.createFromParcel(parcel)
        )
        // Kind 11: the url, an entry count, that many key-value string pairs, then the format.
        // With a count of 2 it reads four strings (key, value, key, value) before the format.
        11 -> {
            val action = parcel.readString()
            val size = parcel.readInt()
            val metadata = HashMap<String?, String?>(size).also { map ->
                repeat(size) {
                    // Kotlin evaluates the index before the assigned value, so the key is read
                    // first. A repeated key keeps the last value read.
                    map[parcel.readString()] = parcel.readString()
                }
            }
            val kind = app.document.DocumentFormat.CREATOR.createFromParcel(parcel)
            BookNowEvent(action, metadata, kind)
        }
        12 -> AccessToken(parcel)
        13 -> ParcelableSourceB(parcel)
        14 -> ParcelableSourceC(parcel)
        15 -> ParcelableSourceD(parcel)
        // Kind 16: three ints and four nullable strings. The last three constructor arguments are
        // not in the parcel and are set to null, null and false.
        16 -> ParcelableRequest(
            parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            null, null, false
        )
        17 -> ParcelableSourceE(parcel)
        18 -> ParcelableSourceF(parcel)
        19 -> {
            // Kind 19: the holder first reads its own fields from the parcel, then its value
            // through readValue, which gives null if null was written.
            val holder = IntegerHolder(parcel)
            holder.value = parcel.readValue(IntegerHolder::class.java.classLoader) as Int?
            holder
        }
        20 -> {
            val holder = IntHolder(parcel)
            holder.value = parcel.readInt()
            holder
        }
        // Kind 22: the string comes before its length in the parcel, the reverse of SizedString's
        // argument order. A null string throws at the !! check.
        22 -> {
            val s = parcel.readString()!!
            val len = parcel.readInt()
            SizedString(len, s)
        }
        23 -> ParcelImpl(parcel)
        24 -> ParcelableWrapperA(parcel)
        25 -> ParcelableWrapperB(parcel)
        26 -> ParcelableWrapperC(parcel)
        // Kind 27: twenty-three values in a fixed order. Nullable numbers are read as Serializable
        // and cast to nullable types, and the keys are mapped from their strings through getValue.
        // Tags and extras are added to the collections the new object already holds.
        27 -> DocumentMetadata().apply {
            metaKeyA = MetaKeyA.getValue(parcel.readString())
            latitude = parcel.readSerializable() as Double?
            longitude = parcel.readSerializable() as Double?
            metaKeyC = MetaKeyC.getValue(parcel.readString())
            title = parcel.readString()
            description = parcel.readString()
            author = parcel.readString()
            metaKeyD = MetaKeyD.getValue(parcel.readString())
            metaKeyB = MetaKeyB.getValue(parcel.readString())
            publisher = parcel.readString()
            rating = parcel.readSerializable() as Double?
            reviews = parcel.readSerializable() as Double?
            count = parcel.readSerializable() as Int?
            price = parcel.readSerializable() as Double?
            currency = parcel.readString()
            language = parcel.readString()
            region = parcel.readString()
            country = parcel.readString()
            locale = parcel.readString()
            width = parcel.readSerializable() as Double?
            height = parcel.readSerializable() as Double?
            val tagList = parcel.readSerializable() as ArrayList<String>
            tags.addAll(tagList)
            val extras = parcel.readSerializable() as HashMap<String, String>
            this.extras.putAll(extras)
        }
        // Kind 28: six scalar fields, the tag list, then a count-prefixed run of attribute pairs.
        28 -> MetaExtra().apply {
            kind = parcel.readString()
            label = parcel.readString()
            note = parcel.readString()
            source = parcel.readString()
            origin = parcel.readString()
            priority = parcel.readInt()
            val tagList = parcel.readSerializable() as ArrayList<String>
            tags.addAll(tagList)

            // The count is read once, when the range is built, and each pass reads one key and one
            // value. A count of 3 consumes six strings.
            for (i in 0 until parcel.readInt()) {
                attributes[parcel.readString()] = parcel.readString()
            }
        }
        else -> ParcelableWrapperD(parcel)
    }

    /**
     * Uses the same kind numbers as createFromParcel and returns a null-filled array of the
     * matching class. The else branch matches too.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        7 -> arrayOfNulls<CreateEnrolmentFlow>(size)
        8 -> arrayOfNulls<LoadEvent>(size)
        9 -> arrayOfNulls<AuthStateUpdateAction>(size)
        10 -> arrayOfNulls<HiddenEvent>(size)
        11 -> arrayOfNulls<BookNowEvent>(size)
        12 -> arrayOfNulls<AccessToken>(size)
        13 -> arrayOfNulls<ParcelableSourceB>(size)
        14 -> arrayOfNulls<ParcelableSourceC>(size)
        15 -> arrayOfNulls<ParcelableSourceD>(size)
        16 -> arrayOfNulls<ParcelableRequest>(size)
        17 -> arrayOfNulls<ParcelableSourceE>(size)
        18 -> arrayOfNulls<ParcelableSourceF>(size)
        19 -> arrayOfNulls<IntegerHolder>(size)
        20 -> arrayOfNulls<IntHolder>(size)
        22 -> arrayOfNulls<SizedString>(size)
        23 -> arrayOfNulls<ParcelImpl>(size)
        24 -> arrayOfNulls<ParcelableWrapperA>(size)
        25 -> arrayOfNulls<ParcelableWrapperB>(size)
        26 -> arrayOfNulls<ParcelableWrapperC>(size)
        27 -> arrayOfNulls<DocumentMetadata>(size)
        28 -> arrayOfNulls<MetaExtra>(size)
        else -> arrayOfNulls<ParcelableWrapperD>(size)
    }

}
