/*
 * Iterates forward over one of several array or list shapes, chosen by the mode fixed at
 * construction. hasNext and next dispatch on the same mode and cast the source to match. A source
 * of the wrong shape therefore fails with ClassCastException on first use. Only next moves the
 * cursor.
 */
package app.collections

import androidx.collection.Z_2
import androidx.collection.*
import kotlin.collections.AbstractList

/**
 * Read-only iterator whose source depends on [mode]: 0 a byte array, 1 an int array,
 * 2 a long array and 3 a short array (elements returned as unsigned values),
 * 4 a [Z_2], 5 an [AbstractList], any other mode an object array.
 */
open class ArrayIterator(private val array: Any, private val mode: Int) : Iterator<Any?> {
    /**
     * Position of the element that the next call to next returns.
     */
    private var index = 0

    /**
     * Mode 6 falls to the object-array branch of both dispatches.
     */
    constructor(array: Array<*>) : this(array, 6)

    override fun hasNext() = when (mode) {
        0 -> index < (array as ByteArray).size
        1 -> index < (array as IntArray).size
        2 -> index < (array as LongArray).size
        3 -> index < (array as ShortArray).size
        4 -> index < (array as Z_2<*>).h()
        5 -> index < (array as AbstractList<*>).size
        else -> index < (array as Array<*>).size
    }

    override fun next(): Any? = when (mode) {
        0 -> {
            val current = index
            val bytes = array as ByteArray
            if (current >= bytes.size) throw NoSuchElementException(index.toString())
            index = current + 1
            // The byte is read as unsigned, so -1 is returned as 255.
            bytes[current].toUByte()
        }
        1 -> {
            val current = index
            val ints = array as IntArray
            if (current >= ints.size) throw NoSuchElementException(index.toString())
            index = current + 1
            ints[current].toUInt()
        }
        2 -> {
            val current = index
            val longs = array as LongArray
            if (current >= longs.size) throw NoSuchElementException(index.toString())
            index = current + 1
            longs[current].toULong()
        }
        3 -> {
            val current = index
            val shorts = array as ShortArray
            if (current >= shorts.size) throw NoSuchElementException(index.toString())
            index = current + 1
            shorts[current].toUShort()
        }
        4 -> (array as Z_2<*>).i(index++)
        5 -> {
            // Reusing hasNext keeps the bounds check in line with the list's current size.
            if (!hasNext()) throw NoSuchElementException()
            (array as AbstractList<*>)[index++]
        }
        else -> try {
            (array as Array<*>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed call leaves the cursor at the size and hasNext
            // stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
